// Stand-in for androidx ViewCompat's per-view property map.
package viewutil;

import java.util.WeakHashMap;

public class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();
}
