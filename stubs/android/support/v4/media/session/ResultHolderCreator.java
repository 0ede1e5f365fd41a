// Stand-in for a merged support-library Parcelable.Creator; kind 16 rebuilds a ResultHolder around the sent binder.
package android.support.v4.media.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ipc.ResultHolder;
import ipc.ResultInterface;

public final class ResultHolderCreator implements Parcelable.Creator {
    public final int kind;

    public ResultHolderCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        ResultHolder holder = new ResultHolder();
        IBinder binder = source.readStrongBinder();
        if (binder != null) {
            // A remote binder leaves binder null here; the support library wraps it in a proxy
            // instead.
            holder.binder = (ResultInterface) binder.queryLocalInterface(ResultInterface.DESCRIPTOR);
        }
        return holder;
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultHolder[size];
    }
}
