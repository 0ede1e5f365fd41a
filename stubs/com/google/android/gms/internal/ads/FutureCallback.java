// Stand-in for GMA's future callback: i = onSuccess, x = onFailure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void i(Object result);

    void x(Throwable error);
}
