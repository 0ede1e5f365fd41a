// Stand-in for EazeGraph PieChart: a donut of slices sized by value, with a coloured inner circle.
package org.eazegraph.lib.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import org.eazegraph.lib.models.PieModel;

public class PieChart extends View {
    public final ArrayList<PieModel> O = new ArrayList<>();   // slices
    public float a0;                                          // total of slice values
    public float innerPadding = 0.65f;
    int innerPaddingColor = Color.WHITE, innerValueColor = Color.DKGRAY;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addPieSlice(PieModel slice) {
        O.add(slice);
        a0 += slice.value;
        invalidate();
    }

    public void setInnerPaddingColor(int color) {
        innerPaddingColor = color;
        invalidate();
    }

    /**
     * EazeGraph draws the chart's inner value text in this colour; this stub stores the colour but
     * onDraw draws no text at all.
     */
    public void setInnerValueColor(int color) {
        innerValueColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0 || a0 <= 0) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        RectF box = new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        paint.setStyle(Paint.Style.FILL);
        float start = 0;
        for (PieModel s : O) {
            float sweep = 360f * s.value / a0;
            paint.setColor(s.color);
            canvas.drawArc(box, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(innerPaddingColor);
        canvas.drawCircle(cx, cy, size / 2 * innerPadding, paint);
    }
}
