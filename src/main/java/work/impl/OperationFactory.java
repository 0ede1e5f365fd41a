package work.impl;

import androidx.work.Data;
import androidx.work.ListenableWorkerResultSuccess;

public abstract class OperationFactory {
    /**
     * Returns a new ListenableWorkerResultSuccess on each call, always wrapping Data.DEFAULT.
     */
    public static ListenableWorkerResultSuccess createDefault() {
        return new ListenableWorkerResultSuccess(Data.DEFAULT);
    }
}
