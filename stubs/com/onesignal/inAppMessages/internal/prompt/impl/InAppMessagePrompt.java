// Stand-in for OneSignal InAppMessagePrompt.
package com.onesignal.inAppMessages.internal.prompt.impl;

public class InAppMessagePrompt {
}
