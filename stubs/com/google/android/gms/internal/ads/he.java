// Stand-in for the GMA MP4 reader's data source over a ByteBuffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class he {
    public final ByteBuffer a;

    public he(ByteBuffer buffer) {
        a = buffer;
    }
}
