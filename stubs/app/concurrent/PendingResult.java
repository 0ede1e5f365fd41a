// Stand-in for Guava's ListenableFuture as ListenableWorker.startWork() returns it.
package app.concurrent;

public interface PendingResult<V> extends listenable.ListenableResult<V> {
}
