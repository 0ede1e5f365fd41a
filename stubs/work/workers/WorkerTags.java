// Stand-in for ConstraintTrackingWorker's log tag.
package work.workers;

public final class WorkerTags {
    public static final String TAG = work.impl.LogTags.forName("ConstraintTrkngWrkr");
}
