// Stand-in for androidx.work WorkerWrapper: the result future whose cancellation reaches the worker's future.
package androidx.work.impl;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class WorkerWrapper {
    public final AbstractFuture resultFuture = new AbstractFuture();
}
