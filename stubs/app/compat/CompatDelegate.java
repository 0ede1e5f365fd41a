// Stand-in for AppCompatDelegateImpl's deferred menu invalidation: runs the pending action once.
package app.compat;

public class CompatDelegate {
    public final PendingAction action = new PendingAction();

    public static void applyPending(CompatDelegate delegate) {
        Runnable r = delegate.action.pending;
        delegate.action.pending = null;
        if (r != null) r.run();
    }
}
