package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SettleRunnable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import commands.ViewCommand;

public final class SideSheetStateSetter implements ViewCommand {

    public final SideSheetBehavior behavior;
    public final int targetState;

    public SideSheetStateSetter(@NonNull SideSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    /**
     * Returns true in every case except states 1 and 2, which throw before the behavior is
     * touched.
     */
    @Override
    public final boolean settleToState(@NonNull View child) {
        // Dragging (1) and settling (2) may only be entered by the behavior itself
        switch (targetState) {
            case 1:
            case 2:
                throw new IllegalArgumentException(
                        "STATE_"
                                + (targetState == 1 ? "DRAGGING" : "SETTLING")
                                + " should not be set externally.");
        }

        // The view reference is read twice, so the view cast below can still be null if it is
        // cleared between the two reads. Without any view, the state goes straight to behavior.setStateInternal.
        if (behavior.viewRef != null && behavior.viewRef.get() != null) {
            View view = behavior.viewRef.get();
            Runnable settleRunnable = new SettleRunnable(targetState, 1, behavior);
            ViewParent parent = view.getParent();
            // Posting defers the settle until the pending layout pass. A detached view, or one
            // whose parent has no pending layout, settles synchronously.
            if (parent != null && parent.isLayoutRequested() && view.isAttachedToWindow()) {
                view.post(settleRunnable);
            } else {
                settleRunnable.run();
            }
        } else {
            behavior.setStateInternal(targetState);
        }
        return true;
    }
}
