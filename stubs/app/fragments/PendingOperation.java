// Stand-in for androidx SpecialEffectsController.Operation: a fragment and the view state it ends in.
package app.fragments;

import androidx.fragment.app.Fragment;

public class PendingOperation {
    public final Fragment fragment;
    public final int finalState;

    public PendingOperation(Fragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
