// Stand-in for the GMA MP4 moov box: a container of child boxes.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class T3 extends JE implements R3_2 {
    public T3(ByteBuffer body, ie factory) throws java.io.IOException {
        read(body, factory);
    }
}
