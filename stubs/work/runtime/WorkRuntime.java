// Stand-in for androidx.work WorkManagerImpl: one per process, with its spec store and trackers.
package work.runtime;

import android.content.Context;

import work.model.TrackerSet;
import work.model.WorkSpecStore;

public final class WorkRuntime {
    private static WorkRuntime instance;

    public final Database database = new Database();
    public final TrackerSet trackers = new TrackerSet();

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }

    public static final class Database {
        private final WorkSpecStore specs = new WorkSpecStore();

        public WorkSpecStore workSpecStore() {
            return specs;
        }
    }
}
