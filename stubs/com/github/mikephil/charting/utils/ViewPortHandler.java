// Stand-in for MPAndroidChart ViewPortHandler: the matrix (a), content rect (b) and x-scale limits (e, f).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    public final Matrix a = new Matrix();
    public final RectF b = new RectF();
    public float e = 1f, f = Float.MAX_VALUE;

    // limitTransAndScale: keeps the x scale within [e, f]
    public void b(Matrix matrix, RectF content) {
        float[] v = new float[9];
        matrix.getValues(v);
        v[Matrix.MSCALE_X] = Math.min(Math.max(e, v[Matrix.MSCALE_X]), f);
        matrix.setValues(v);
    }
}
