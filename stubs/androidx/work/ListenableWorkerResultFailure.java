// Stand-in for androidx.work ListenableWorker.Result.Failure.
package androidx.work;

public final class ListenableWorkerResultFailure {
    @Override
    public String toString() {
        // Output data is always empty; androidx Failure can carry data.
        return "Failure {mOutputData=" + Data.DEFAULT + '}';
    }
}
