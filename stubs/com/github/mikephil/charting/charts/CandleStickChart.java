// Stand-in for MPAndroidChart CandleStickChart: draws the visible candles (wick and body in the data set's
// colours), the border and the right-axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

public class CandleStickChart extends BarLineChartBase {
    static final int COLOR_NONE = 1122867;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CandleStickChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CandleData getCandleData() { return (CandleData) x; }

    int color(CandleDataSet set, int color, int index) { return color == COLOR_NONE ? set.getColor(index) : color; }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float labelWidth = getAxisRight().a ? 40 * density : 0;
        float l = getPaddingLeft(), t = getPaddingTop() + 8 * density;
        float r = getWidth() - getPaddingRight() - labelWidth, btm = getHeight() - getPaddingBottom() - 8 * density;
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(borderColor);
            canvas.drawRect(l, t, r, btm, paint);
        }
        if (x == null || x.i.isEmpty() || x.c < x.d || r <= l || btm <= t) return;
        float range = visibleMax > 0 ? Math.max(visibleMax, visibleMin) : x.c - x.d + 1;
        float left = Float.isNaN(viewLeft) ? x.d - 0.5f : viewLeft;
        left = Math.max(x.d - 0.5f, Math.min(left, x.c + 0.5f - range));
        float right = left + range;
        float hi = -Float.MAX_VALUE, lo = Float.MAX_VALUE;
        for (Object o : x.i) {
            for (Object e : ((CandleDataSet) o).o) {
                CandleEntry c = (CandleEntry) e;
                if (c.y < left || c.y > right) continue;
                hi = Math.max(hi, c.z);
                lo = Math.min(lo, c.A);
            }
        }
        if (hi < lo) return;
        if (hi == lo) {
            hi += 1;
            lo -= 1;
        }
        float step = (r - l) / range, scale = (btm - t) / (hi - lo);
        for (Object o : x.i) {
            CandleDataSet set = (CandleDataSet) o;
            for (int k = 0; k < set.o.size(); k++) {
                CandleEntry c = (CandleEntry) set.o.get(k);
                if (c.y < left || c.y > right) continue;
                float cx = l + (c.y - left) * step;
                int body = c.B > c.C ? color(set, set.D, k) : c.B < c.C ? color(set, set.E, k) : color(set, set.C, k);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Math.max(1, set.x * density / 2));
                paint.setColor(color(set, set.F, k));
                canvas.drawLine(cx, btm - (c.z - lo) * scale, cx, btm - (c.A - lo) * scale, paint);
                if (!set.y) continue;
                paint.setStyle(c.B > c.C ? set.A : set.B);
                paint.setColor(body);
                float half = step * (1 - 2 * set.z) / 2;
                float top = btm - (Math.max(c.B, c.C) - lo) * scale, bottom = btm - (Math.min(c.B, c.C) - lo) * scale;
                canvas.drawRect(cx - half, top, cx + half, Math.max(bottom, top + 1), paint);
            }
        }
        if (labelWidth > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getAxisRight().e);
            paint.setTextSize(10 * density);
            for (int k = 0; k <= 4; k++) {
                float v = lo + (hi - lo) * k / 4;
                canvas.drawText(String.valueOf(Math.round(v)), r + 4 * density, btm - (v - lo) * scale + 4 * density, paint);
            }
        }
    }
}
