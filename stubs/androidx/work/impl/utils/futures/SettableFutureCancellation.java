// Stand-in for AbstractFuture.Cancellation as WorkManager's SettableFuture stores it.
package androidx.work.impl.utils.futures;

public final class SettableFutureCancellation extends AbstractFutureCancellation {
    public SettableFutureCancellation(boolean interrupted) {
        super(interrupted);
    }
}
