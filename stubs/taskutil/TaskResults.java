// Stand-in for GMS Tasks.forResult.
package taskutil;

import async.PendingTask;

public final class TaskResults {
    public static PendingTask completed(Object result) {
        return new PendingTask(true, result);
    }
}
