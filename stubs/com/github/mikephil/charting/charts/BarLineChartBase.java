// Stand-in for MPAndroidChart BarLineChartBase: data (x), legend, description, axes (s0 is the x axis),
// view port (N), border and the visible x range.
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
        public Object x;   // last gesture
    }

    public ChartData x;               // data
    public boolean T = true;          // highlight per tap
    public Object U;                  // highlighted values
    public final Touch I = new Touch();
    public final ArrayList<Object> W = new ArrayList<>();   // pending view jobs
    public final ViewPortHandler N = new ViewPortHandler();
    public final XAxis s0 = new XAxis();
    final YAxis left = new YAxis(), right = new YAxis();
    final ComponentBase legend = new ComponentBase(), description = new ComponentBase();
    public boolean drawBorders;
    public int borderColor = Color.BLACK;
    public float visibleMax, visibleMin, viewLeft = Float.NaN;

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(ChartData data) {
        x = data;
        d();
    }

    public ChartData getData() { return x; }

    public ComponentBase getLegend() { return legend; }

    public ComponentBase getDescription() { return description; }

    public YAxis getAxisLeft() { return left; }

    public YAxis getAxisRight() { return right; }

    public XAxis getXAxis() { return s0; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setBorderColor(int color) { borderColor = color; }

    public void setVisibleXRangeMaximum(float range) { visibleMax = range; }

    public void setVisibleXRangeMinimum(float range) { visibleMin = range; }

    // notifyDataSetChanged: the x axis range follows the data
    public void d() {
        if (x != null && x.c >= x.d) s0.z = Math.abs(x.c - x.d);
        invalidate();
    }

    // moveViewToX: x becomes the left edge of the view (kept within the data)
    public void g(float xValue) {
        viewLeft = xValue;
        invalidate();
    }
}
