// Stand-in for androidx.work WorkForegroundRunnable: its future and worker.
package foreground;

import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.ListenableWorker;

public final class ForegroundRunner {
    public final AbstractFuture future = new AbstractFuture();
    public final ListenableWorker worker;

    public ForegroundRunner(ListenableWorker worker) {
        this.worker = worker;
    }
}
