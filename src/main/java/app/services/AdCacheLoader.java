package app.services;

import adrequest.AdLoadError;
import interstitial.AdLoader;
import interstitial.InterstitialLoadCallback;

import android.content.Context;

/**
 * Load callback that keeps AdmobUtil.cache in step with the latest load result for adUnitId. Both
 * constructors behave the same in the callbacks; kind only picks an identical branch.
 */
public final class AdCacheLoader extends InterstitialLoadCallback {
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

    @Override // interstitial.InterstitialLoadCallback
    public final void onAdLoadFailed(AdLoadError error) {
        switch (this.kind) {
            case 0:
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

    @Override // interstitial.InterstitialLoadCallback
    public final void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                AdLoader adLoader = (AdLoader) obj;
                // Putting the loader replaces any earlier one for this unit. The paid-event
                // listener is attached before the loader can be shown.
                AdmobUtil.cache.put(this.adUnitId, adLoader);
                AdmobUtil.registerAdCallback(adLoader, this.context);
                return;
            default:
                AdLoader adLoader2 = (AdLoader) obj;
                AdmobUtil.cache.put(this.adUnitId, adLoader2);
                AdmobUtil.registerAdCallback(adLoader2, this.context);
                return;
        }
    }
}
