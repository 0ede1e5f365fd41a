// Stand-in for the GMA MP4 reader's data source over a ByteBuffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Mp4DataSource {
    public final ByteBuffer a;

    public Mp4DataSource(ByteBuffer buffer) {
        a = buffer;
    }
}
