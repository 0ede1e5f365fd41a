// Stand-in for androidx.work SettableFuture; cancelling stores a work.futures.CancelledState.
package work.futures;

public class ResultFuture<V> extends futures.SettableResult<V> {
    @Override
    protected futures.CancelledState cancelled(boolean interrupt) {
        return new CancelledState(interrupt);
    }
}
