// Stand-in for Guava's ListenableFuture: a Future that runs listeners when done.
package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
