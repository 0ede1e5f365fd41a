// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: onAdLoaded gets the InterstitialAd.
package com.google.android.gms.ads.interstitial;

import adrequest.AdLoadError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
