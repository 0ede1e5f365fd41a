// Stand-in for MPAndroidChart BarLineChartBase: data, legend, description, axes, view port, border and the
// visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public class BarLineChartBase extends View {
    public static final class Touch {
        public Object mLastGesture;
    }

    public ChartData mData;
    public boolean mHighLightPerTapEnabled = true;
    public Object mIndicesToHighlight;
    public final Touch mChartTouchListener = new Touch();
    public final ArrayList<Object> mJobs = new ArrayList<>();
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    public final XAxis mXAxis = new XAxis();
    final YAxis left = new YAxis(), right = new YAxis();
    final ComponentBase legend = new ComponentBase(), description = new ComponentBase();
    public boolean drawBorders;
    public int borderColor = Color.BLACK;
    public float visibleMax, visibleMin, viewLeft = Float.NaN;

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(ChartData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public ChartData getData() { return mData; }

    public ComponentBase getLegend() { return legend; }

    public ComponentBase getDescription() { return description; }

    public YAxis getAxisLeft() { return left; }

    public YAxis getAxisRight() { return right; }

    public XAxis getXAxis() { return mXAxis; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setBorderColor(int color) { borderColor = color; }

    /**
     * This only stores the range, unlike MPAndroidChart, which turns it into a minimum x scale on
     * the view port handler.
     */
    public void setVisibleXRangeMaximum(float range) { visibleMax = range; }

    public void setVisibleXRangeMinimum(float range) { visibleMin = range; }

    // the x axis range follows the data
    public void notifyDataSetChanged() {
        if (mData != null && mData.mXMax >= mData.mXMin) mXAxis.mAxisRange = Math.abs(mData.mXMax - mData.mXMin);
        invalidate();
    }

    // xValue becomes the left edge of the view (kept within the data)
    public void moveViewToX(float xValue) {
        // This only stores the left edge for onDraw to clamp, unlike MPAndroidChart, which posts a
        // MoveViewJob to shift the view port matrix.
        viewLeft = xValue;
        invalidate();
    }
}
