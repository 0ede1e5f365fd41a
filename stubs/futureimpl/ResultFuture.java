// Stand-in for androidx.work SettableFuture under JobListenableFuture; cancelling stores a CancelledMarker.
package futureimpl;

public class ResultFuture<V> extends futures.SettableResult<V> {
    @Override
    protected futures.CancelledState cancelled(boolean interrupt) {
        return new CancelledMarker(interrupt);
    }
}
