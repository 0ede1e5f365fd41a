// Stand-in for androidx.work ListenableWorker.Result.Success: carries output data.
package androidx.work;

/**
 * hashCode differs from WorkManager's Success, which also mixes in its class name's hash.
 */
public final class ListenableWorkerResultSuccess {
    public final Data outputData;

    public ListenableWorkerResultSuccess(Data outputData) {
        this.outputData = outputData;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenableWorkerResultSuccess && outputData.equals(((ListenableWorkerResultSuccess) o).outputData);
    }

    @Override
    public int hashCode() {
        return outputData.hashCode() + 31;
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + outputData + '}';
    }
}
