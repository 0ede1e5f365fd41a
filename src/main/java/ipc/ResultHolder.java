/*
 * Sends itself across processes as a Binder, so a remote call to that binder reaches onResult
 * here.
 */
package ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultHolder implements Parcelable {
    public static final Parcelable.Creator<ResultHolder> CREATOR = new android.support.v4.media.session.ResultHolderCreator(16);
    public ResultInterface binder;

    public void onResult(int resultCode, Bundle data) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stub is created once, on the first write, and reused; the lock makes concurrent
        // writes share a single binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ResultStub(this);
            }
            dest.writeStrongBinder(this.binder.asBinder());
        }
    }
}
