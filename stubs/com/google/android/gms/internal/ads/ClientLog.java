// Stand-in for GMA's client log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ClientLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
