// Stand-in for androidx.work ListenableWorker.Result.Retry.
package androidx.work;

public class ListenableWorkerResultRetry {
    @Override
    public String toString() {
        return "Retry";
    }
}
