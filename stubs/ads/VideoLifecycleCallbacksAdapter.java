// Stand-in for GMA's binder adapter around VideoLifecycleCallbacks.
package ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleCallbacksAdapter {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksAdapter(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
