// Stand-in for MPAndroidChart ChartData: the data sets (i) and their combined bounds (a..h).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public float a = -Float.MAX_VALUE, b = Float.MAX_VALUE, c = -Float.MAX_VALUE, d = Float.MAX_VALUE;
    public float e = -Float.MAX_VALUE, f = Float.MAX_VALUE, g = -Float.MAX_VALUE, h = Float.MAX_VALUE;
    public List i = new ArrayList();

    // notifyDataChanged: recomputes the bounds
    public void a() {
        a = c = e = g = -Float.MAX_VALUE;
        b = d = f = h = Float.MAX_VALUE;
        for (Object s : i) b((CandleDataSet) s);
    }

    // calcMinMax(dataSet): y max/min (a, b), x max/min (c, d), left axis (e, f) and right axis (g, h)
    public void b(CandleDataSet set) {
        a = Math.max(a, set.p);
        b = Math.min(b, set.q);
        c = Math.max(c, set.r);
        d = Math.min(d, set.s);
        e = Math.max(e, set.p);
        f = Math.min(f, set.q);
        g = Math.max(g, set.p);
        h = Math.min(h, set.q);
    }

    // getDataSetByIndex
    public CandleDataSet c(int index) { return index < 0 || index >= i.size() ? null : (CandleDataSet) i.get(index); }
}
