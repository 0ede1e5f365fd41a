// Stand-in for Firebase AnalyticsConnector: no analytics backend here, events go to the debug log.
package app.analytics;

import android.os.Bundle;
import android.util.Log;

public class EventLoggerImpl implements EventLogger {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", origin + ":" + name + " " + params);
    }
}
