// Stand-in for MPAndroidChart Entry: an x position (y) and a value (w).
package com.github.mikephil.charting.data;

public class Entry {
    public float w;   // value
    public float y;   // x position

    public Entry(float x, float value) {
        y = x;
        w = value;
    }

    // getY
    public float a() { return w; }

    public float getX() { return y; }

    public float getY() { return w; }
}
