// Stand-in for GMA's error log.
package adsutil;

import android.util.Log;

public final class AdsLog {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
