// Stand-in for SideSheetBehavior.SavedState's CREATOR.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

public class StateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public StateCreator(int kind) { this.kind = kind; }

    @Override
    public SideSheetSavedState createFromParcel(Parcel in, ClassLoader loader) { return new SideSheetSavedState(in, loader); }

    @Override
    public SideSheetSavedState createFromParcel(Parcel in) { return new SideSheetSavedState(in, null); }

    @Override
    public SideSheetSavedState[] newArray(int size) { return new SideSheetSavedState[size]; }
}
