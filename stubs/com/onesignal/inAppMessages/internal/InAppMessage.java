// Stand-in for OneSignal InAppMessage.
package com.onesignal.inAppMessages.internal;

public class InAppMessage {
}
