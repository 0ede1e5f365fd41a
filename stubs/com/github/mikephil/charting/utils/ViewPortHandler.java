// Stand-in for MPAndroidChart ViewPortHandler: the touch matrix, content rect and x-scale limits.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    public final Matrix mMatrixTouch = new Matrix();
    public final RectF mContentRect = new RectF();
    public float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE;

    // keeps the x scale within [mMinScaleX, mMaxScaleX]
    public void limitTransAndScale(Matrix matrix, RectF content) {
        float[] v = new float[9];
        matrix.getValues(v);
        v[Matrix.MSCALE_X] = Math.min(Math.max(mMinScaleX, v[Matrix.MSCALE_X]), mMaxScaleX);
        matrix.setValues(v);
    }
}
