// Stand-in for Firebase concurrency CustomThreadFactory: threads that set a priority and StrictMode policy first.
package executors;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.tasks.TaskRunnable;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new TaskRunnable(this, 2, runnable));
    }
}
