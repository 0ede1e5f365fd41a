// Stand-in for androidx.work ConstraintController: remembers the last state and reports changes to its callback.
package controllers;

public abstract class StateController {
    public Object lastState;
    public Object callback;

    public abstract void onStateChanged(Object callback, Object state);
}
