// Stand-in for kotlinx.coroutines.Job as WorkManager names it: hands completion handlers on to a served kotlinx Job.
package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class TaskJob {
    public final Job job;

    public TaskJob(Job job) {
        this.job = job;
    }

    public DisposableHandle addCompletionHandler(boolean onCancelling, boolean invokeImmediately,
                                                 Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
}
