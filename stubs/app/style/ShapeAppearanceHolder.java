// Stand-in for Material's default corner size holder (AbsoluteCornerSize) used when a style names none.
package app.style;

public class ShapeAppearanceHolder {
    public final float size;

    public ShapeAppearanceHolder(float size) { this.size = size; }
}
