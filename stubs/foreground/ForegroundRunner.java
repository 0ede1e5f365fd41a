// Stand-in for androidx.work WorkForegroundRunnable: its future and worker.
package foreground;

import futures.SettableResult;
import work.impl.BaseWorker;

public final class ForegroundRunner {
    public final SettableResult future = new SettableResult();
    public final BaseWorker worker;

    public ForegroundRunner(BaseWorker worker) {
        this.worker = worker;
    }
}
