// Stand-in for Google Mobile Ads' remote ad service: keeps the paid-event listener.
package adclient;

import android.os.RemoteException;

public class AdService {
    public PaidEventListenerStub paidEventListener;

    public void setPaidEventListener(PaidEventListenerStub listener) throws RemoteException {
        this.paidEventListener = listener;
    }
}
