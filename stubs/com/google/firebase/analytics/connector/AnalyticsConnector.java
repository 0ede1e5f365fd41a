// Stand-in for Firebase AnalyticsConnector as Remote Config's personalization logger uses it.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
