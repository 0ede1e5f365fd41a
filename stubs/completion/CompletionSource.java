// Stand-in for Play Tasks TaskCompletionSource: completes its task once with a result or an exception.
package completion;

import futures.SettableResult;

public class CompletionSource {
    public final SettableResult<Object> task = new SettableResult<>();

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
