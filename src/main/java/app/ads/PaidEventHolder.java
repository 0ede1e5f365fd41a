package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import app.services.AdmobUtil;

/**
 * Holder of two objects. Kind 4 is the settings banner's paid-event listener (x = the AdView,
 * y = the context): it logs the impression revenue. The personalization tracker reads x as its
 * analytics provider.
 */
public final class PaidEventHolder implements OnPaidEventListener {
    public final Object x;
    public final int kind;
    public final Object y;

    public PaidEventHolder(Object x, int kind, Object y) {
        this.x = x;
        this.kind = kind;
        this.y = y;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        AdmobUtil.logAdImpressionRevenue((Context) y, value.valueMicros / 1000000.0, value.currencyCode, ((AdView) x).adUnitId,
                null, null, null, null, null, null, null);
    }
}
