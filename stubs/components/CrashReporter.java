// Stand-in for FirebaseCrashlytics: its core keeps custom log lines in memory.
package components;

import crash.CrashCore;

public final class CrashReporter {
    public final CrashCore core = new CrashCore();
}
