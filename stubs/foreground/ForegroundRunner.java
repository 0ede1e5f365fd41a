// Stand-in for androidx.work WorkForegroundRunnable: its future and worker.
package foreground;

import androidx.work.impl.utils.futures.AbstractFuture;
import work.impl.BaseWorker;

public final class ForegroundRunner {
    public final AbstractFuture future = new AbstractFuture();
    public final BaseWorker worker;

    public ForegroundRunner(BaseWorker worker) {
        this.worker = worker;
    }
}
