// Stand-in for MPAndroidChart CandleEntry: x with shadow high (z), shadow low (A), close (B) and open (C).
package a2;

public class d_2 extends f_2 {
    public float z, A, B, C;

    public d_2(float x, float shadowHigh, float shadowLow, float open, float close) {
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
