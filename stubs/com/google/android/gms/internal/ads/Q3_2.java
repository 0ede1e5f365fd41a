// Stand-in for the GMA MP4 file: reads the top-level boxes.
package com.google.android.gms.internal.ads;

public final class Q3_2 extends JE {
    public Q3_2(he source, ie factory) throws java.io.IOException {
        read(source.a.duplicate(), factory);
    }
}
