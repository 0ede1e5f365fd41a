// Stand-in for MPAndroidChart CandleDataSet: entries (o), their bounds, and the candle style (fields named as the
// library's renamed ones: a colours, w highlight width, x shadow width, z bar space, A/B up/down styles,
// C/D/E/F neutral/up/down/shadow colours).
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class CandleDataSet {
    public List<Integer> a = new ArrayList<>(), b = new ArrayList<>();
    public String c = "DataSet";
    public int d = 1, g = 3, t;
    public boolean e = true, j = true, k = true, n = true, u = true, v = true, y = true;
    public float h = Float.NaN, i = Float.NaN, m = 17f, w = 0.5f, x = 3f, z = 0.1f;
    public DefaultValueFormatter l;
    public List o = new ArrayList();
    public float p = -Float.MAX_VALUE, q = Float.MAX_VALUE, r = -Float.MAX_VALUE, s = Float.MAX_VALUE;
    public Paint.Style A = Paint.Style.STROKE, B = Paint.Style.FILL;
    public int C = 1122868, D = 1122868, E = 1122868, F = 1122868;

    // calcMinMax over all entries
    public void a() {
        p = -Float.MAX_VALUE;
        q = Float.MAX_VALUE;
        r = -Float.MAX_VALUE;
        s = Float.MAX_VALUE;
        for (Object e : o) b((Entry) e);
    }

    // widens the bounds by one entry
    public void b(Entry e) {
        if (e == null) return;
        float high = e instanceof CandleEntry ? ((CandleEntry) e).z : e.w, low = e instanceof CandleEntry ? ((CandleEntry) e).A : e.w;
        p = Math.max(p, high);
        q = Math.min(q, low);
        r = Math.max(r, e.y);
        s = Math.min(s, e.y);
    }

    public int getColor(int index) { return a.isEmpty() ? 0 : a.get(index % a.size()); }
}
