// Stand-in for GMA VideoController.VideoLifecycleCallbacks.
package com.google.android.gms.internal.ads;

public abstract class tl {
}
