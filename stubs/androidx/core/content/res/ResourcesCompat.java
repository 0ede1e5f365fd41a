// Stand-in for androidx ResourcesCompat.getColor.
package androidx.core.content.res;

import android.content.res.Resources;

public class ResourcesCompat {
    /**
     * Always uses the theme overload, which needs API 23; androidx falls back below that.
     */
    public static int getColor(Resources res, int id, Resources.Theme theme) { return res.getColor(id, theme); }
}
