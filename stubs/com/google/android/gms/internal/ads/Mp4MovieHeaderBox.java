// Stand-in for the GMA MP4 mvhd box (movie header): its timescale and duration.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Mp4MovieHeaderBox implements Mp4Box {
    public long timescale;
    public long duration;

    public Mp4MovieHeaderBox(ByteBuffer b) {
        int version = b.get() & 0xFF;
        b.position(b.position() + 3);
        if (version == 1) {
            b.position(b.position() + 16);
            timescale = b.getInt() & 0xFFFFFFFFL;
            duration = b.getLong();
        } else {
            b.position(b.position() + 8);
            timescale = b.getInt() & 0xFFFFFFFFL;
            duration = b.getInt() & 0xFFFFFFFFL;
        }
    }
}
