// Stand-in for androidx.work ConstraintTrackingWorker: the lock, flag, future and delegate its setup task uses.
package androidx.work.impl.workers;

import android.content.Context;

import app.concurrent.PendingResult;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.ListenableWorker;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Params workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture future = new SettableFuture();
    public volatile ListenableWorker delegate;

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
