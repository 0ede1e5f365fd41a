// Stand-in for Play Tasks TaskCompletionSource: completes its task once with a result or an exception.
package completion;

import androidx.work.impl.utils.futures.AbstractFuture;

public class CompletionSource {
    public final AbstractFuture<Object> task = new AbstractFuture<>();

    public void setResult(Object result) {
        if (!task.set(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception error) {
        if (!task.setException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
