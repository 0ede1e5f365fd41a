// Stand-in for the GMA MP4 mvhd box: H = timescale, I = duration.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class U3_2 implements R3_2 {
    public long H;
    public long I;

    public U3_2(ByteBuffer b) {
        int version = b.get() & 0xFF;
        b.position(b.position() + 3);
        if (version == 1) {
            b.position(b.position() + 16);
            H = b.getInt() & 0xFFFFFFFFL;
            I = b.getLong();
        } else {
            b.position(b.position() + 8);
            H = b.getInt() & 0xFFFFFFFFL;
            I = b.getInt() & 0xFFFFFFFFL;
        }
    }
}
