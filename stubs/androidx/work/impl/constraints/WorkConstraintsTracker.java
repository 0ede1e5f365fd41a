// Stand-in for androidx.work WorkConstraintsTracker.
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.constraints.trackers.Trackers;

public final class WorkConstraintsTracker {
    public final Trackers trackers;
    public final ConstraintTrackingWorker callback;
    public final List<Object> specs = new ArrayList<>();

    public WorkConstraintsTracker(Trackers trackers, ConstraintTrackingWorker callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public synchronized void replaceSpecs(Iterable specs) {
        this.specs.clear();
        for (Object spec : specs) {
            // Specs are only stored and the callback is never called; androidx reports constraint
            // changes to it.
            this.specs.add(spec);
        }
    }

    /** Trackers holds no constraint controllers, so no controller reports a spec as constrained. */
    public boolean allConstraintsMet(String workSpecId) {
        return true;
    }
}
