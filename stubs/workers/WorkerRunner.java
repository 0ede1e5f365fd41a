// Stand-in for androidx.work WorkerWrapper: the result future whose cancellation reaches the worker's future.
package workers;

import futures.SettableResult;

public final class WorkerRunner {
    public final SettableResult resultFuture = new SettableResult();
}
