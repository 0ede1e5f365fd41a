// Stand-in for a deferred AppCompat action: runs once.
package app.compat;

public class PendingAction {
    public Runnable pending;
}
