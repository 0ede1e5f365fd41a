// Stand-in for androidx AbsSavedState's CREATOR: a state with no super state reads back as the empty state.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import view.state.ViewStateBase;

public class IndexedCreator implements Parcelable.ClassLoaderCreator<ViewStateBase> {
    public final int kind;

    public IndexedCreator(int kind) { this.kind = kind; }

    @Override
    public ViewStateBase createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) throw new IllegalStateException("superState must be null");
        return ViewStateBase.EMPTY_STATE;
    }

    @Override
    public ViewStateBase createFromParcel(Parcel in) { return createFromParcel(in, null); }

    @Override
    public ViewStateBase[] newArray(int size) { return new ViewStateBase[size]; }
}
