// Stand-in for MPAndroidChart Entry: an x position (y) and a value (w).
package a2;

public class f_2 {
    public float w;   // value
    public float y;   // x position

    public f_2(float x, float value) {
        y = x;
        w = value;
    }

    // getY
    public float a() { return w; }

    public float getX() { return y; }

    public float getY() { return w; }
}
