// Stand-in for Material R.styleable.MaterialCalendarItem (ids ascending, as obtainStyledAttributes needs).
package attrs;

import com.lordanex.candlestickpatterns.R;

public final class Styleables {
    public static final int[] calendarItem = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay,
        R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor};
}
