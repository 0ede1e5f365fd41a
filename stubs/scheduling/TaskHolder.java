// Stand-in for Play Tasks' Tasks.call holder: the task the callable completes.
package scheduling;

import executors.CompletableTask;

public final class TaskHolder {
    public final CompletableTask task = new CompletableTask();
}
