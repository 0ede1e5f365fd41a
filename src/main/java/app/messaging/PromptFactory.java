package app.messaging;

import com.onesignal.inAppMessages.internal.prompt.impl.d_2;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface PromptFactory {
    d_2 createPrompt(String str);
}
