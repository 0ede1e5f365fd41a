package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import app.services.AdmobUtil;

/**
 * The interstitial's paid-event listener (kind 4, set by AdmobUtil.registerAdCallback): logs the
 * impression revenue. The local ads carry no mediation details, so those are null.
 */
public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final Object ad;
    public final Context context;
    public final int kind;

    public InterstitialPaidEventListener(Object ad, Context context, int kind, boolean unused) {
        this.ad = ad;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        AdmobUtil.logAdImpressionRevenue(context, value.valueMicros / 1000000.0, value.currencyCode, ((InterstitialAdImpl) ad).adUnitId,
                null, null, null, null, null, null, null);
    }
}
