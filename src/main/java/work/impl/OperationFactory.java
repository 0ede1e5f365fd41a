package work.impl;

public abstract class OperationFactory {
    /**
     * Returns a new WorkResult on each call, always wrapping WorkData.DEFAULT.
     */
    public static WorkResult createDefault() {
        return new WorkResult(WorkData.DEFAULT);
    }
}
