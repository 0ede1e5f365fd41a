// Stand-in for GMA's AdOverlayInfoParcel: the fields the overlay launcher reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import adconfig.ClickListener;
import com.google.android.gms.internal.ads.AdOverlayListener;
import overlay.LaunchCallback;
import overlay.LaunchInfo;

public final class AdOverlayInfoParcel implements Parcelable {
    public interface ActivityHost {
        Activity h();
    }

    public static final class VersionInfo {
        public boolean z;
    }

    public int G;
    public Object y;
    public ClickListener x;
    public AdOverlayListener Q;
    public ActivityHost z;
    public LaunchInfo w;
    public LaunchCallback E;
    public VersionInfo I;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes only G, while the real parcel writes its fields through SafeParcelWriter.
        dest.writeInt(G);
    }
}
