// Stand-in for Google Mobile Ads' binder wrapper around an OnPaidEventListener.
package adclient;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class PaidEventListenerStub {
    public final OnPaidEventListener listener;

    public PaidEventListenerStub(OnPaidEventListener listener) {
        this.listener = listener;
    }

    public void onPaidEvent(AdValue value) {
        listener.onPaidEvent(value);
    }
}
