// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: onAdLoaded gets the interstitial.AdLoader.
package interstitial;

import adrequest.AdLoadError;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdLoadFailed(AdLoadError error) {
    }
}
