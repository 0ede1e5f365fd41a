// Stand-in for ConstraintTrackingWorker's log tag.
package androidx.work.impl.workers;

public final class ConstraintTrackingWorkerTag {
    public static final String TAG = work.impl.LogTags.forName("ConstraintTrkngWrkr");
}
