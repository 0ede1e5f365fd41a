// Stand-in for Google Mobile Ads' client log.
package adlog;

import android.util.Log;

public final class AdLog {
    public static void logException(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
