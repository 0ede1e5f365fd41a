// Stand-in for Play services TaskCompletionSource: trySetResult completes task unless it already is.
package tasks;

import com.google.android.gms.tasks.TaskImpl;

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public boolean trySetResult(Object result) {
        return task.finish(result, null, false);
    }
}
