// Stand-in for androidx ResourcesCompat's per-thread TypedValue cache.
package L;

import android.util.TypedValue;

public class o_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
}
