// Stand-in for the GMA MP4 file: reads the top-level boxes.
package com.google.android.gms.internal.ads;

public final class Mp4File extends Mp4BoxContainer {
    public Mp4File(Mp4DataSource source, Mp4BoxFactory factory) throws java.io.IOException {
        read(source.a.duplicate(), factory);
    }
}
