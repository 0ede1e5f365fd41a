// Stand-in for Material SideSheetBehavior.StateSettlingTracker: reposts itself while the sheet settles.
package app.sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final Object behavior;
    public int targetState;
    public boolean posted;
    public final Runnable task;

    public SettleTracker(SideSheetBehavior behavior, Runnable task) {
        this.behavior = behavior;
        this.task = task;
    }

    public void settleTo(int state) {
        // Stores the state even with no view; Material returns first and keeps the old target.
        targetState = state;
        SideSheetBehavior b = (SideSheetBehavior) behavior;
        View view = b.viewRef == null ? null : b.viewRef.get();
        if (view == null || posted) return;
        view.postOnAnimation(task);
        posted = true;
    }
}
