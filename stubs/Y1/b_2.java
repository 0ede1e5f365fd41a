// Stand-in for MPAndroidChart BarLineChartBase: data (x), legend, description, axes (s0 is the x axis),
// view port (N), border and the visible x range.
package Y1;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import a2.e_2;

public class b_2 extends View {
    public static final class Touch {
        public Object x;   // last gesture
    }

    public e_2 x;                     // data
    public boolean T = true;          // highlight per tap
    public Object U;                  // highlighted values
    public final Touch I = new Touch();
    public final ArrayList<Object> W = new ArrayList<>();   // pending view jobs
    public final i2.g_2 N = new i2.g_2();
    public final Z1.g_2 s0 = new Z1.g_2();
    final Z1.h_2 left = new Z1.h_2(), right = new Z1.h_2();
    final Z1.b_2 legend = new Z1.b_2(), description = new Z1.b_2();
    public boolean drawBorders;
    public int borderColor = Color.BLACK;
    public float visibleMax, visibleMin, viewLeft = Float.NaN;

    public b_2(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(e_2 data) {
        x = data;
        d();
    }

    public e_2 getData() { return x; }

    public Z1.b_2 getLegend() { return legend; }

    public Z1.b_2 getDescription() { return description; }

    public Z1.h_2 getAxisLeft() { return left; }

    public Z1.h_2 getAxisRight() { return right; }

    public Z1.g_2 getXAxis() { return s0; }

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
