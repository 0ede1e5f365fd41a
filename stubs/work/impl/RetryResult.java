// Stand-in for androidx.work ListenableWorker.Result.Retry.
package work.impl;

public class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
