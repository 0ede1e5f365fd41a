// Stand-in for androidx.work SettableFuture (also the JobListenableFuture delegate); cancelling stores a SettableFutureCancellation.
package androidx.work.impl.utils.futures;

public class SettableFuture<V> extends AbstractFuture<V> {
    @Override
    protected AbstractFutureCancellation cancelled(boolean interrupt) {
        return new SettableFutureCancellation(interrupt);
    }
}
