// Stand-in for androidx.work ConstraintTracker: holds the current constraint state.
package tracking;

public class StateTracker {
    public volatile Object currentState;
}
