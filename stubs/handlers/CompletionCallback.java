// Stand-in for WorkManager's JobListenableFuture completion lambda (kind 3): a Job's end settles the wrapper's future.
package handlers;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import work.impl.FutureWrapper;

public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final Object owner;
    public final int kind;

    public CompletionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable error) {
        androidx.work.impl.utils.futures.SettableFuture future = ((FutureWrapper) owner).delegate;
        if (error == null) {
            // Normal completion sets null here, while WorkManager instead requires the future to
            // be done already.
            future.set(null);
        } else if (error instanceof CancellationException) {
            future.cancel(true);
        } else {
            future.setException(error.getCause() != null ? error.getCause() : error);
        }
        return Unit.INSTANCE;
    }
}
