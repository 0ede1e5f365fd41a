// Stand-in for Firebase Perf ApplicationProcessState as AppStartTrace uses it.
package metrics;

public enum ProcessState {
    FOREGROUND_BACKGROUND
}
