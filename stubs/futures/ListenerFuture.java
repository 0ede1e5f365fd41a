// Stand-in for Guava's ListenableFuture as WorkManager's JobListenableFuture implements it.
package futures;

public interface ListenerFuture<V> extends listenable.ListenableResult<V> {
}
