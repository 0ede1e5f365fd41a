/*
 * Receives remote calls for one ResultHolder. It registers under DESCRIPTOR, answers the
 * descriptor-query code with that string, and on code 1 reads an int and an optional Bundle, then
 * calls the holder's onResult.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultStub extends Binder implements ResultInterface {
    public static final int DEFAULT_CODE = 0;
    public final ResultHolder holder;

    public ResultStub(ResultHolder resultHolder) {
        this.holder = resultHolder;
        attachInterface(this, DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // Codes from 1 through 16777215 must start with a matching interface token, or
        // enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // This code returns the descriptor string without reading any arguments.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int resultCode = data.readInt();
        // A zero int means no Bundle was sent, so onResult gets null.
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        ResultHolder resultHolder = this.holder;
        resultHolder.onResult(resultCode, bundle);
        return true;
    }
}
