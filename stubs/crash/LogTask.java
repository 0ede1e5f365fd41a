// Stand-in for Crashlytics' log task: appends one line to CrashCore.log.
package crash;

public final class LogTask implements Runnable {
    public final CrashCore core;
    public final long elapsed;
    public final String message;
    public final int kind;

    public LogTask(CrashCore core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The list has no size cap, while Crashlytics caps its log at 64 KB.
        CrashCore.log.add(elapsed + " " + message);
    }
}
