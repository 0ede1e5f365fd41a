// Stand-in for GMA's binder adapter around VideoLifecycleCallbacks.
package ads;

import com.google.android.gms.internal.ads.tl;

public final class VideoLifecycleCallbacksAdapter {
    public final tl callbacks;

    public VideoLifecycleCallbacksAdapter(tl callbacks) {
        this.callbacks = callbacks;
    }
}
