// Stand-in for androidx.core IResultReceiver: the binder interface and its descriptor.
package ipc;

import android.os.IInterface;

public interface ResultInterface extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
