// Stand-in for AbstractFuture.Cancellation: the value a cancelled settable future holds.
package futures;

public class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
