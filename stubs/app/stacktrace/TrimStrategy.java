// Stand-in for Crashlytics StackTraceTrimmingStrategy.
package app.stacktrace;

public interface TrimStrategy {
    StackTraceElement[] n(StackTraceElement[] stackTrace);
}
