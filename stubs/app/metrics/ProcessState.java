// Stand-in for Firebase Perf ApplicationProcessState.
package app.metrics;

public enum ProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
