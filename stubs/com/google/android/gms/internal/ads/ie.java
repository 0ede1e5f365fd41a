// Stand-in for the GMA MP4 box factory: makes a moov container (T3), an mvhd header (U3_2) or a plain box.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class ie {
    public static final ie c = new ie();

    public R3_2 a(String type, ByteBuffer body) throws java.io.IOException {
        if ("moov".equals(type)) return new T3(body, this);
        if ("mvhd".equals(type)) return new U3_2(body);
        return new R3_2() {};
    }
}
