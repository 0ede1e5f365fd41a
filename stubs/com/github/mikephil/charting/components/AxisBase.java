// Stand-in for MPAndroidChart AxisBase: grid/axis-line/label switches (q, s, p) and the axis range (z).
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public boolean p = true, q = true, s = true;
    public float z;
}
