// Stand-in for GMA's overlay listener; t0 = the ad was clicked to open.
package com.google.android.gms.internal.ads;

public interface AdOverlayListener {
    void t0();
}
