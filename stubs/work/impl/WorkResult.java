// Stand-in for androidx.work ListenableWorker.Result.Success: carries output data.
package work.impl;

public final class WorkResult {
    public final WorkData outputData;

    public WorkResult(WorkData outputData) {
        this.outputData = outputData;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkResult && outputData.equals(((WorkResult) o).outputData);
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
