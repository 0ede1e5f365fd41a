// Stand-in for Firebase Perf PerfSession.
package app.perf;

public final class SessionInfo {
}
