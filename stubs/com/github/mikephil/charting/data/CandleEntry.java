// Stand-in for MPAndroidChart CandleEntry: x with shadow high (z), shadow low (A), close (B) and open (C).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public float z, A, B, C;

    public CandleEntry(float x, float shadowHigh, float shadowLow, float open, float close) {
        super(x, (shadowHigh + shadowLow) / 2f);
        z = shadowHigh;
        A = shadowLow;
        C = open;
        B = close;
    }

    public float getHigh() { return z; }

    public float getLow() { return A; }

    public float getOpen() { return C; }

    public float getClose() { return B; }
}
