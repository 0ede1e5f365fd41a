// Stand-in for GMA's debug log.
package adutil;

import android.util.Log;

public final class AdDebugLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
