// Stand-in for Material ShapeAppearanceModel: the corner size of a shape, read from a shape-appearance style.
package app.style;

import android.content.Context;
import android.content.res.TypedArray;

public class ShapeAppearanceModel {
    public static final class Builder {
        float cornerSize;

        public ShapeAppearanceModel build() { return new ShapeAppearanceModel(cornerSize); }
    }

    public final float cornerSize;

    ShapeAppearanceModel(float cornerSize) { this.cornerSize = cornerSize; }

    // the style's (or its overlay's) android:radius, else the default size
    public static Builder builder(Context context, int styleRes, int overlayRes, ShapeAppearanceHolder defaultSize) {
        Builder b = new Builder();
        b.cornerSize = defaultSize.size;
        for (int res : new int[]{styleRes, overlayRes}) {
            if (res == 0) continue;
            TypedArray a = context.obtainStyledAttributes(res, new int[]{android.R.attr.radius});
            b.cornerSize = a.getDimension(0, b.cornerSize);
            a.recycle();
        }
        return b;
    }
}
