// Stand-in for Play services TaskCompletionSource: trySetResult completes task unless it already is.
package tasks;

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public boolean trySetResult(Object result) {
        return task.finish(result, null, false);
    }
}
