// Stand-in for GMA's overlay listener; onAdClicked = the ad was clicked to open.
package com.google.android.gms.internal.ads;

public interface AdOverlayListener {
    void onAdClicked();
}
