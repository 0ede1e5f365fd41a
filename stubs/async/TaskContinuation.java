// Stand-in for GMS SuccessContinuation.
package async;

public interface TaskContinuation {
    PendingTask mapVoidToTrue(Object value);
}
