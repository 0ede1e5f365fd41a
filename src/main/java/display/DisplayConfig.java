/*
 * Snapshot of layout settings read once from the Context's theme attributes and display metrics.
 * Each attribute falls back to false or 0 when the theme does not set it.
 */
package display;

import android.content.Context;
import com.google.android.material.resources.MaterialAttributes;
import app.lessons.LessonUtils;

public final class DisplayConfig {
    /**
     * Math.round(5.1) gives 5.
     */
    public static final int SCALE_FACTOR = (int) Math.round(5.1d);
    public final boolean useCompactLayout;
    public final int columns;
    public final int spacing;
    public final int rows;
    public final float density;

    public DisplayConfig(Context context) {
        this.useCompactLayout = LessonUtils.resolveBooleanAttribute(context, 2130969057, false);
        this.columns = MaterialAttributes.resolveInteger(context, 2130969056, 0);
        this.spacing = MaterialAttributes.resolveInteger(context, 2130969055, 0);
        this.rows = MaterialAttributes.resolveInteger(context, 2130968884, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
