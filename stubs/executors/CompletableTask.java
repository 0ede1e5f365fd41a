// Stand-in for a Play Tasks task completed from outside (TaskCompletionSource.trySetResult/trySetException).
package executors;

public class CompletableTask extends androidx.work.impl.utils.futures.AbstractFuture<Object> {
    public void complete(Object result) {
        set(result);
    }

    public void fail(Exception error) {
        setException(error);
    }
}
