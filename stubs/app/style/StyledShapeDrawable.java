// Stand-in for Material MaterialShapeDrawable: a rounded rectangle filled from its state.
package app.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class StyledShapeDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean dirty;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StyledShapeDrawable(ShapeDrawableState state) { this.state = state; }

    @Override
    public void draw(Canvas canvas) {
        if (state.fillColor == null) return;
        paint.setColor(state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor()));
        paint.setAlpha(paint.getAlpha() * state.alpha / 255);
        float r = state.shapeModel == null ? 0 : state.shapeModel.cornerSize;
        // Draws only a filled rounded rectangle; MaterialShapeDrawable also draws the stroke and
        // shadow, and supports other corner shapes.
        canvas.drawRoundRect(new RectF(getBounds()), r, r, paint);
        dirty = false;
    }

    @Override
    public void setAlpha(int alpha) { state.alpha = alpha; }

    @Override
    public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }

    @Override
    public ConstantState getConstantState() { return state; }
}
