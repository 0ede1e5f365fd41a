// Stand-in for a GMS Task as Firebase continuations return it: holds its result once complete.
package async;

public final class PendingTask {
    public final boolean complete;
    public final Object result;

    public PendingTask(boolean complete, Object result) {
        this.complete = complete;
        this.result = result;
    }
}
