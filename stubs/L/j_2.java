// Stand-in for androidx ResourcesCompat.getColor.
package L;

import android.content.res.Resources;

public class j_2 {
    public static int a(Resources res, int id, Resources.Theme theme) { return res.getColor(id, theme); }
}
