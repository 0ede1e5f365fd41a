// Stand-in for MPAndroidChart CandleEntry: x with shadow high, shadow low, close and open.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public float mShadowHigh, mShadowLow, mClose, mOpen;

    public CandleEntry(float x, float shadowHigh, float shadowLow, float open, float close) {
        super(x, (shadowHigh + shadowLow) / 2f);
        mShadowHigh = shadowHigh;
        mShadowLow = shadowLow;
        mOpen = open;
        mClose = close;
    }

    public float getHigh() { return mShadowHigh; }

    public float getLow() { return mShadowLow; }

    public float getOpen() { return mOpen; }

    public float getClose() { return mClose; }
}
