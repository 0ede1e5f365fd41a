// Stand-in for Firebase concurrency LimitedConcurrencyExecutor: at most N tasks run on the delegate at once.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

import app.tasks.TaskRunnable;

public final class LimitedExecutor implements Executor {
    public final Semaphore semaphore;
    private final Executor delegate;
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public LimitedExecutor(Executor delegate, int concurrency) {
        this.delegate = delegate;
        // A non-positive concurrency is not rejected here, unlike Firebase, which throws
        // IllegalArgumentException.
        this.semaphore = new Semaphore(concurrency, true);
    }

    @Override
    public void execute(Runnable command) {
        queue.offer(command);
        scheduleNext();
    }

    public void scheduleNext() {
        while (semaphore.tryAcquire()) {
            Runnable next = queue.poll();
            if (next == null) {
                semaphore.release();
                return;
            }
            delegate.execute(new TaskRunnable(this, 4, next));
        }
    }
}
