// Stand-in for androidx.work CoroutineWorker: its kotlinx job is cancelled when its result future is.
package androidx.work;

import android.content.Context;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import work.futures.ResultFuture;
import work.impl.BaseWorker;

public abstract class CoroutineWorker extends BaseWorker {
    public final ResultFuture future = new ResultFuture();
    public final CompletableJob job = JobKt.Job((Job) null);

    public CoroutineWorker(Context context, Params params) {
        super(context, params);
    }

    public static void cancelJobIfFutureCancelled(CoroutineWorker worker) {
        if (worker.future.isCancelled()) {
            worker.job.cancel((CancellationException) null);
        }
    }
}
