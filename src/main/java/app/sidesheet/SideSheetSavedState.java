/*
 * Carries a side sheet's state int through a Parcel: the behavior constructor copies
 * behavior.state, writeToParcel writes it after the superclass data, and the Parcel constructor
 * reads it back in that same order.
 */
package app.sidesheet;

import creators.StateCreator;

import view.state.ViewStateBase;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends ViewStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreator(8);
    public final int state;

    public SideSheetSavedState(Parcel source, ClassLoader loader){
        super(source, loader);
        // Read only after super has consumed its own fields, matching the write order.
        this.state = source.readInt();
    }

    public SideSheetSavedState(AbsSavedState superState, @NonNull SideSheetBehavior behavior) {
        super(superState);
        // Captured once here, so later changes to behavior.state are not reflected.
        this.state = behavior.state;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(state);
    }

}
