// Stand-in for androidx.work CoroutineWorker: its kotlinx job is cancelled when its result future is.
package androidx.work;

import android.content.Context;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class CoroutineWorker extends ListenableWorker {
    public final SettableFuture future = new SettableFuture();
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
