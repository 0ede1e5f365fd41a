// Stand-in for androidx.work WorkConstraintsTracker.
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import work.model.TrackerSet;

public final class WorkConstraintsTracker {
    public final TrackerSet trackers;
    public final ConstraintTrackingWorker callback;
    public final List<Object> specs = new ArrayList<>();

    public WorkConstraintsTracker(TrackerSet trackers, ConstraintTrackingWorker callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public synchronized void replaceSpecs(Iterable specs) {
        this.specs.clear();
        for (Object spec : specs) {
            this.specs.add(spec);
        }
    }

    /** TrackerSet holds no constraint controllers, so no controller reports a spec as constrained. */
    public boolean allConstraintsMet(String workSpecId) {
        return true;
    }
}
