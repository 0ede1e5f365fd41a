// Stand-in for the GMA MP4 box factory: makes a moov container, an mvhd header or a plain box.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Mp4BoxFactory {
    public static final Mp4BoxFactory c = new Mp4BoxFactory();

    public Mp4Box a(String type, ByteBuffer body) throws java.io.IOException {
        if ("moov".equals(type)) return new Mp4MovieBox(body, this);
        if ("mvhd".equals(type)) return new Mp4MovieHeaderBox(body);
        return new Mp4Box() {};
    }
}
