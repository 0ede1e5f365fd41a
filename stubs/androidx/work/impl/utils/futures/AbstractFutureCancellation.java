// Stand-in for AbstractFuture.Cancellation: the value a cancelled settable future holds.
package androidx.work.impl.utils.futures;

public class AbstractFutureCancellation {
    public final boolean interrupted;

    public AbstractFutureCancellation(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
