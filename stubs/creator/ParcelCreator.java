// Stand-in for the GMS SafeParcelable creator (kind 20 reads app.parcel.ParcelableState by field id).
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableState;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : p.readInt();
    }

    @Override
    public Object createFromParcel(Parcel p) {
        // The object header's id is not checked here, unlike Play services' SafeParcelReader,
        // which throws ParseException on a wrong header id.
        int total = size(p, p.readInt());
        int end = p.dataPosition() + total;
        boolean enabled = false;
        String name = null;
        int sort = 0, order = 0;
        while (p.dataPosition() < end) {
            int h = p.readInt();
            int len = size(p, h);
            int start = p.dataPosition();
            switch (h & 0xFFFF) {
                case 1: enabled = p.readInt() != 0; break;
                case 2: name = p.readString(); break;
                case 3: sort = p.readInt(); break;
                case 4: order = p.readInt(); break;
                default: break;
            }
            p.setDataPosition(start + len);
        }
        if (p.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
        return new ParcelableState(sort, order, name, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
