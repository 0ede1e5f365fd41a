// Stand-in for AbstractFuture.Cancellation as WorkManager's SettableFuture stores it.
package work.futures;

public final class CancelledState extends futures.CancelledState {
    public CancelledState(boolean interrupted) {
        super(interrupted);
    }
}
