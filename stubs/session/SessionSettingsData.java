// Stand-in for Crashlytics Settings.SessionData.
package session;

public final class SessionSettingsData {
    public final int maxCustomExceptionEvents, maxCompleteSessionsCount;

    public SessionSettingsData(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
