/*
 * Contract for turning a string into an in-app message prompt.
 */
package app.messaging;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

public interface PromptFactory {
    InAppMessagePrompt createPrompt(String str);
}
