// Stand-in for the GMA MP4 moov box: a container of child boxes.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Mp4MovieBox extends Mp4BoxContainer implements Mp4Box {
    public Mp4MovieBox(ByteBuffer body, Mp4BoxFactory factory) throws java.io.IOException {
        read(body, factory);
    }
}
