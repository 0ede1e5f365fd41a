// Stand-in for GMA VideoController, here only for its nested VideoLifecycleCallbacks.
package com.google.android.gms.ads;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }
}
