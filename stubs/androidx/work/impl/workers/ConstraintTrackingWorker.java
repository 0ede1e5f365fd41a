// Stand-in for androidx.work ConstraintTrackingWorker: the lock, flag, future and delegate its setup task uses.
package androidx.work.impl.workers;

import android.content.Context;

import app.concurrent.PendingResult;
import work.futures.ResultFuture;
import work.impl.BaseWorker;

public class ConstraintTrackingWorker extends BaseWorker {
    public final Params workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final ResultFuture future = new ResultFuture();
    public volatile BaseWorker delegate;

    public ConstraintTrackingWorker(Context context, Params params) {
        super(context, params);
        this.workerParameters = params;
    }

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new app.dispatch.TaskRunnable(this, 23));
        return future;
    }
}
