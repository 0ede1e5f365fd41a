// Stand-in for androidx ResourcesCompat's per-thread TypedValue cache.
package androidx.core.content.res;

import android.util.TypedValue;

public class ResourcesCompatTypedValueCache {
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();
}
