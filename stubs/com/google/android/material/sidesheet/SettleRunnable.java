// Stand-in for a Material side-sheet runnable: kind 1 moves the sheet to the target state.
package com.google.android.material.sidesheet;

public class SettleRunnable implements Runnable {
    public final int state, kind;
    public final Object target;

    public SettleRunnable(int state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) ((SideSheetBehavior) target).setStateInternal(state);
    }
}
