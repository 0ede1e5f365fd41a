// Stand-in for androidx.work Logger: logs at or above its level (INFO by default).
package work.impl;

import android.util.Log;

public class WorkLogger {
    private static WorkLogger instance;

    public int loggingLevel = Log.INFO;

    public static synchronized WorkLogger get() {
        if (instance == null) {
            instance = new WorkLogger();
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
