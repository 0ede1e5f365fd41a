// Stand-in for androidx.work ConstraintTrackingWorker: the lock, flag, future and delegate its setup task uses.
package androidx.work.impl.workers;

import android.content.Context;

import app.concurrent.PendingResult;
import work.futures.ResultFuture;
import work.impl.BaseWorker;

public class ConstraintTrackingWorker extends BaseWorker {
    public final Params w;
    public final Object x = new Object();
    public volatile boolean y;
    public final ResultFuture z = new ResultFuture();
    public volatile BaseWorker A;

    public ConstraintTrackingWorker(Context context, Params params) {
        super(context, params);
        this.w = params;
    }

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new app.dispatch.TaskRunnable(this, 23));
        return z;
    }
}
