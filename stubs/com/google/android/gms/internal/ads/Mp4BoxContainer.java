// Stand-in for the GMA MP4 box container: B holds the boxes read from the data; x/y mark lazy parsing (C = done).
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Mp4BoxContainer {
    public static final Object C = new Object();
    public final List B = new ArrayList();
    public Object x;
    public Object y = C;

    public void read(ByteBuffer data, Mp4BoxFactory factory) throws IOException {
        while (data.remaining() >= 8) {
            int start = data.position();
            long size = data.getInt() & 0xFFFFFFFFL;
            byte[] t = new byte[4];
            data.get(t);
            if (size == 1) size = data.getLong();
            else if (size == 0) size = data.limit() - start;
            int headerLen = data.position() - start;
            if (size < headerLen || start + size > data.limit()) throw new IOException("Truncated box at " + start);
            ByteBuffer body = data.slice();
            body.limit((int) size - headerLen);
            B.add(factory.a(new String(t, java.nio.charset.StandardCharsets.ISO_8859_1), body));
            data.position((int) (start + size));
        }
    }
}
