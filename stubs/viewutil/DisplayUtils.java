// Stand-in for Material ViewUtils.dpToPx.
package viewutil;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
