// Stand-in for OneSignal's Google Play purchase tracker; no purchases are tracked here.
package com.onesignal.core.internal.purchases.impl;

public class TrackGooglePurchase {
    public static void a(TrackGooglePurchase tracker) {
    }
}
