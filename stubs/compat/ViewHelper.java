// Stand-in for androidx ViewCompat's per-view map (sViewPropertyAnimatorMap).
package compat;

import java.util.WeakHashMap;

public class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
