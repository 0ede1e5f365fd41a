// Stand-in for MPAndroidChart Utils.
package i2;

import android.content.res.Resources;

public class f_2 {
    // convertDpToPixel
    public static float c(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }
}
