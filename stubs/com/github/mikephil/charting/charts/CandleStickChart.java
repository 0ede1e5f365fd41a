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

    public CandleData getCandleData() { return (CandleData) mData; }

    int color(CandleDataSet set, int color, int index) { return color == COLOR_NONE ? set.getColor(index) : color; }

    /**
     * This draws directly rather than through MPAndroidChart's renderers. It draws only the
     * border, the candles in the visible x window and five rounded right-axis labels, with no
     * grid, x labels, legend or description.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float labelWidth = getAxisRight().mEnabled ? 40 * density : 0;
        float l = getPaddingLeft(), t = getPaddingTop() + 8 * density;
        float r = getWidth() - getPaddingRight() - labelWidth, btm = getHeight() - getPaddingBottom() - 8 * density;
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(borderColor);
            canvas.drawRect(l, t, r, btm, paint);
        }
        if (mData == null || mData.mDataSets.isEmpty() || mData.mXMax < mData.mXMin || r <= l || btm <= t) return;
        // The visible window comes from visibleMax and viewLeft here, while MPAndroidChart derives
        // it from the view port matrix.
        float range = visibleMax > 0 ? Math.max(visibleMax, visibleMin) : mData.mXMax - mData.mXMin + 1;
        float left = Float.isNaN(viewLeft) ? mData.mXMin - 0.5f : viewLeft;
        left = Math.max(mData.mXMin - 0.5f, Math.min(left, mData.mXMax + 0.5f - range));
        float right = left + range;
        // The price scale fits only the visible candles, while MPAndroidChart spans all data
        // unless autoscaling is enabled.
        float hi = -Float.MAX_VALUE, lo = Float.MAX_VALUE;
        for (Object o : mData.mDataSets) {
            for (Object e : ((CandleDataSet) o).mEntries) {
                CandleEntry c = (CandleEntry) e;
                if (c.y < left || c.y > right) continue;
                hi = Math.max(hi, c.mShadowHigh);
                lo = Math.min(lo, c.mShadowLow);
            }
        }
        if (hi < lo) return;
        if (hi == lo) {
            hi += 1;
            lo -= 1;
        }
        float step = (r - l) / range, scale = (btm - t) / (hi - lo);
        for (Object o : mData.mDataSets) {
            CandleDataSet set = (CandleDataSet) o;
            for (int k = 0; k < set.mEntries.size(); k++) {
                CandleEntry c = (CandleEntry) set.mEntries.get(k);
                if (c.y < left || c.y > right) continue;
                float cx = l + (c.y - left) * step;
                int body = c.mClose > c.mOpen ? color(set, set.mIncreasingColor, k) : c.mClose < c.mOpen ? color(set, set.mDecreasingColor, k) : color(set, set.mNeutralColor, k);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Math.max(1, set.mShadowWidth * density / 2));
                paint.setColor(color(set, set.mShadowColor, k));
                canvas.drawLine(cx, btm - (c.mShadowHigh - lo) * scale, cx, btm - (c.mShadowLow - lo) * scale, paint);
                if (!set.mShowCandleBar) continue;
                paint.setStyle(c.mClose > c.mOpen ? set.mIncreasingPaintStyle : set.mDecreasingPaintStyle);
                paint.setColor(body);
                float half = step * (1 - 2 * set.mBarSpace) / 2;
                float top = btm - (Math.max(c.mClose, c.mOpen) - lo) * scale, bottom = btm - (Math.min(c.mClose, c.mOpen) - lo) * scale;
                canvas.drawRect(cx - half, top, cx + half, Math.max(bottom, top + 1), paint);
            }
        }
        if (labelWidth > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getAxisRight().mTextColor);
            paint.setTextSize(10 * density);
            for (int k = 0; k <= 4; k++) {
                float v = lo + (hi - lo) * k / 4;
                canvas.drawText(String.valueOf(Math.round(v)), r + 4 * density, btm - (v - lo) * scale + 4 * density, paint);
            }
        }
    }
}
