// Stand-in for Firebase AnalyticsConnector as Remote Config's personalization logger uses it.
package app.analytics;

public interface EventLogger {
}
