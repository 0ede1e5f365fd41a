// Stand-in for the GMA MP4 box type.
package com.google.android.gms.internal.ads;

public interface Mp4Box {
}
