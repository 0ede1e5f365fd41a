// Stand-in for androidx.work Logger: logs at or above its level (INFO by default).
package androidx.work;

import android.util.Log;

public class Logger {
    private static Logger instance;

    public int loggingLevel = Log.INFO;

    public static synchronized Logger get() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void debug(String tag, String message) {
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (loggingLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
