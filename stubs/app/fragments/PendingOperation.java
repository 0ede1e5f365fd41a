// Stand-in for androidx SpecialEffectsController.Operation: a fragment and the view state it ends in.
package app.fragments;

import n0.v_2;

public class PendingOperation {
    public final v_2 fragment;
    public final int finalState;

    public PendingOperation(v_2 fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
