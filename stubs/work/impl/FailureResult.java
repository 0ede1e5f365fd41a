// Stand-in for androidx.work ListenableWorker.Result.Failure.
package work.impl;

public final class FailureResult {
    @Override
    public String toString() {
        return "Failure {mOutputData=" + WorkData.DEFAULT + '}';
    }
}
