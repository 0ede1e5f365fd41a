/*
 * Holds the shared, copyable drawing state of a shape drawable: shape model, colors, tint,
 * padding, scale, alpha, elevation, translation, clipping and paint style. The copy constructor
 * makes an independent state, and newDrawable builds a StyledShapeDrawable on this state. The
 * defaults are opaque alpha 255, scale 1, tint mode SRC_IN, paint FILL_AND_STROKE, zero insets and
 * offsets, clipping off, and no colors, padding or shadow renderer.
 */
package app.style;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import display.DisplayConfig;

public class ShapeDrawableState extends Drawable.ConstantState {
    @NonNull
    public ShapeAppearanceModel shapeModel;

    public DisplayConfig shadowRenderer;
    public float cornerRadius;
    @Nullable
    public ColorStateList fillColor = null;
    @Nullable
    public ColorStateList strokeColor = null;
    @Nullable
    public ColorStateList rippleColor = null;
    @Nullable
    public ColorStateList tintList = null;
    @NonNull
    public PorterDuff.Mode tintMode;
    @Nullable
    public Rect padding;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float elevation;
    public float translationX;
    public float translationY;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public boolean clipEnabled;
    @NonNull
    public Paint.Style paintStyle;

    /**
     * cornerRadius is never assigned here, so it keeps the Java default of 0.
     */
    public ShapeDrawableState(final ShapeAppearanceModel shapeModel) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.elevation = 0.0F;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.clipEnabled = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        this.shadowRenderer = null;
    }

    /**
     * The defaults are assigned first and then overwritten from the source. The shape model,
     * shadow renderer and color lists are shared by reference with the source.
     */
    public ShapeDrawableState(@NonNull final ShapeDrawableState shapeDrawableState) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.elevation = 0.0F;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.clipEnabled = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeDrawableState.shapeModel;
        this.shadowRenderer = shapeDrawableState.shadowRenderer;
        this.cornerRadius = shapeDrawableState.cornerRadius;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.tintList = shapeDrawableState.tintList;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.paddingRight = shapeDrawableState.paddingRight;
        this.paddingLeft = shapeDrawableState.paddingLeft;
        this.clipEnabled = shapeDrawableState.clipEnabled;
        this.scaleY = shapeDrawableState.scaleY;
        this.elevation = shapeDrawableState.elevation;
        this.translationX = shapeDrawableState.translationX;
        this.translationY = shapeDrawableState.translationY;
        this.paddingTop = shapeDrawableState.paddingTop;
        this.paddingBottom = shapeDrawableState.paddingBottom;
        this.rippleColor = shapeDrawableState.rippleColor;
        this.paintStyle = shapeDrawableState.paintStyle;
        // Padding gets its own Rect, so changing one state's padding later does not change the
        // other's; a null source padding stays null.
        if (shapeDrawableState.padding != null) {
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
        // Every drawable made from this state shares this state object and starts with its dirty
        // flag set.
        final StyledShapeDrawable drawable = new StyledShapeDrawable(this);
        drawable.dirty = true;
        return (Drawable)drawable;
    }

    /**
     * Reporting 0 means this state declares no configuration changes that would affect it.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
