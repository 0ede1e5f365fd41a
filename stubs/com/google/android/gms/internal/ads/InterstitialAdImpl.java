// Stand-in for Google Mobile Ads' interstitial implementation: shows once (no screen; shown is set), c is its service that holds the paid-event listener.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

import adclient.AdService;

public class InterstitialAdImpl extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public final String adUnitId;
    public final AdService c = new AdService();
    public boolean shown;

    public InterstitialAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        if (shown) {
            Log.w("Ads", "The ad has already been shown.");
            return;
        }
        shown = true;
    }
}
