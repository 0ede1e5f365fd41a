// Stand-in for the GMA MP4 lazy box list: iterates the container's boxes.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Mp4LazyBoxList extends ArrayList {
    public Mp4LazyBoxList(List boxes, Mp4BoxContainer container) {
        super(boxes);
    }
}
