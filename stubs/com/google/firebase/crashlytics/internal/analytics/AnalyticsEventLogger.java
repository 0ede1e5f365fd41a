// Stand-in for Crashlytics AnalyticsEventLogger.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    /**
     * Unlike Crashlytics' logEvent(name, params), this takes only the Bundle, with no event name.
     */
    void logAnalyticsEvent(Bundle bundle);
}
