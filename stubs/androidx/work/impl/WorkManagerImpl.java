// Stand-in for androidx.work WorkManagerImpl: one per process, with its spec store and trackers.
package androidx.work.impl;

import android.content.Context;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkManagerImpl {
    private static WorkManagerImpl instance;

    public final Database database = new Database();
    public final Trackers trackers = new Trackers();

    /**
     * Created on first call with the context ignored; androidx throws here unless WorkManager was
     * initialized.
     */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }

    public static final class Database {
        private final WorkSpecDao specs = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return specs;
        }
    }
}
