// Stand-in for AbstractFuture.Cancellation as the JobListenableFuture delegate stores it.
package futureimpl;

public final class CancelledMarker extends futures.CancelledState {
    public CancelledMarker(boolean interrupted) {
        super(interrupted);
    }
}
