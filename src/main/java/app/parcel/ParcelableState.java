/*
 * Holds an enabled flag, a name and two indices built from codes, and writes them to a Parcel as
 * SafeParcel fields 1 to 4 inside one enclosing header whose length is filled in at the end.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableState extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new creator.ParcelCreator(20);

    public final boolean enabled;
    public final String name;

    public final int sortIndex;
    public final int orderIndex;

    public ParcelableState(int sortCode, int orderCode, String name, boolean enabled) {
        this.enabled = enabled;
        this.name = name;

        // Both indices keep one less than the lookup returns, so a lookup result of 3 is stored as
        // 2.
        this.sortIndex = codes.SortCodes.indexOf(sortCode) - 1;
        this.orderIndex = codes.OrderCodes.toIndex(orderCode) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginHeader(parcel, 20293);

        // Int fields get an explicit header of size 4 before the raw int, and the boolean travels
        // as 1 or 0; writeString writes its own header.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.sortIndex);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.orderIndex);

        SafeParcelWriter.finishHeader(parcel, headerStart);
    }
}
