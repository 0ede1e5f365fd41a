/*
 * Adapts a TaskJob to a listenable future backed by a SettableFuture. The constructor registers a
 * CompletionCallback on the job and hands it this wrapper; the callback's arguments false, true
 * and 3 are passed as given. The delegate is assigned before the handler is registered, so a
 * handler that runs during registration already finds it. Apart from isCancelled, every method
 * passes its call straight to the delegate, so listeners, cancellation and results all live in
 * that one SettableFuture.
 */
package work.impl;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jobs.TaskJob;

/**
 * Exposes the outcome of a TaskJob as a ListenableFuture. Every call is forwarded to the delegate.
 */
public final class FutureWrapper implements listenable.ListenableResult {

    public final androidx.work.impl.utils.futures.SettableFuture delegate;


    public FutureWrapper(TaskJob deferred) {
        super();
        this.delegate = new androidx.work.impl.utils.futures.SettableFuture();
        deferred.addCompletionHandler(false, true, new handlers.CompletionCallback(this, 3));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Cancellation is read from whether the delegate's stored value is a SettableFutureCancellation.
        return (this.delegate.value instanceof androidx.work.impl.utils.futures.SettableFutureCancellation);
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

}
