// Stand-in for MPAndroidChart CandleDataSet: entries, their bounds, and the candle style (the one-letter fields are the
// library's renamed ones).
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class CandleDataSet {
    public List<Integer> mColors = new ArrayList<>(), b = new ArrayList<>();
    public String c = "DataSet";
    public int d = 1, g = 3, t;
    public boolean e = true, j = true, k = true, n = true, u = true, v = true, mShowCandleBar = true;
    public float h = Float.NaN, i = Float.NaN, m = 17f, mHighlightLineWidth = 0.5f, mShadowWidth = 3f, mBarSpace = 0.1f;
    public DefaultValueFormatter mValueFormatter;
    public List mEntries = new ArrayList();
    public float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    public Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE, mDecreasingPaintStyle = Paint.Style.FILL;
    public int mNeutralColor = 1122868, mIncreasingColor = 1122868, mDecreasingColor = 1122868, mShadowColor = 1122868;

    // over all entries
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (Object e : mEntries) calcMinMax((Entry) e);
    }

    // widens the bounds by one entry
    public void calcMinMax(Entry e) {
        if (e == null) return;
        float high = e instanceof CandleEntry ? ((CandleEntry) e).mShadowHigh : e.w, low = e instanceof CandleEntry ? ((CandleEntry) e).mShadowLow : e.w;
        mYMax = Math.max(mYMax, high);
        mYMin = Math.min(mYMin, low);
        mXMax = Math.max(mXMax, e.y);
        mXMin = Math.min(mXMin, e.y);
    }

    /**
     * An empty colour list gives 0 here, while MPAndroidChart's data set starts with one default
     * colour in its list.
     */
    public int getColor(int index) { return mColors.isEmpty() ? 0 : mColors.get(index % mColors.size()); }
}
