/*
 * Base for saved view state that carries the parent's Parcelable state and writes it into a
 * Parcel. EMPTY_STATE stands in for an absent super state. The Parcel constructor turns a null
 * read into EMPTY_STATE, the Parcelable constructor turns EMPTY_STATE back into null, and the
 * no-argument constructor leaves superState null.
 */
package view.state;

import creators.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewStateBase implements Parcelable {

    // Marker stored in place of a missing super state
    public static final EmptyViewState EMPTY_STATE = new EmptyViewState();

    public static final Parcelable.Creator<ViewStateBase> CREATOR
            = new IndexedCreator(9);

    public final Parcelable superState;

    public ViewStateBase() {
        superState = null;
    }

    public ViewStateBase(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public ViewStateBase(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }

}
