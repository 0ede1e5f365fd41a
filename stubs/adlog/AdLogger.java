// Stand-in for GMA's info log.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void info(String message) {
        Log.i("Ads", String.valueOf(message));
    }
}
