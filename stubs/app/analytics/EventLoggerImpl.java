// Stand-in for Firebase AnalyticsConnector: no analytics backend here, events go to the debug log.
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class EventLoggerImpl implements AnalyticsConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", origin + ":" + name + " " + params);
    }
}
