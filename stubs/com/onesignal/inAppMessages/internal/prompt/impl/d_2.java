// Stand-in for OneSignal InAppMessagePrompt (obfuscated).
package com.onesignal.inAppMessages.internal.prompt.impl;

public class d_2 {
}
