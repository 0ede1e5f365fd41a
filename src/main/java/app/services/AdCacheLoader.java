/*
 * Load callback for Google Mobile Ads interstitials that keeps AdmobUtil's cache in step with load
 * results. A loaded ad is stored under its ad unit id with a paid-event listener attached, and a
 * failed load drops any entry for that id. Both kinds run the same steps and differ only in where
 * the ad unit id comes from.
 */
package app.services;

import adrequest.AdLoadError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Context;

public final class AdCacheLoader extends InterstitialAdLoadCallback {
    /**
     * Set to 0 by the one-argument constructor, which uses a fixed ad unit id, and to 1 when the
     * id is passed in; each callback switches on it.
     */
    public final int kind;
    public final String adUnitId;
    public final Context context;

    public AdCacheLoader(Context context) {
        this.kind = 0;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.context = context;
    }

    public AdCacheLoader(Context context, String adUnitId) {
        this.kind = 1;
        this.adUnitId = adUnitId;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(AdLoadError error) {
        switch (this.kind) {
            case 0:
                // Removing the entry means a later showInterstitial finds nothing for this unit
                // and requests a fresh load.
                if (AdmobUtil.cache.get(this.adUnitId) != null) {
                    AdmobUtil.cache.remove(this.adUnitId);
                    return;
                }
                return;
            default:
                if (AdmobUtil.cache.get(this.adUnitId) != null) {
                    AdmobUtil.cache.remove(this.adUnitId);
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                // Putting the ad replaces any earlier one for this unit. The paid-event
                // listener is attached before the ad can be shown.
                AdmobUtil.cache.put(this.adUnitId, interstitialAd);
                AdmobUtil.registerAdCallback(interstitialAd, this.context);
                return;
            default:
                InterstitialAd interstitialAd2 = (InterstitialAd) obj;
                AdmobUtil.cache.put(this.adUnitId, interstitialAd2);
                AdmobUtil.registerAdCallback(interstitialAd2, this.context);
                return;
        }
    }
}
