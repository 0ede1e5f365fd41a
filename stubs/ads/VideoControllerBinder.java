// Stand-in for GMA's remote video controller.
package ads;

import android.os.RemoteException;

public class VideoControllerBinder {
    public VideoLifecycleCallbacksAdapter callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacksAdapter callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }
}
