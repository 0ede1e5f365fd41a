// Stand-in for androidx.work WorkerWrapper: the result future whose cancellation reaches the worker's future.
package workers;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class WorkerRunner {
    public final AbstractFuture resultFuture = new AbstractFuture();
}
