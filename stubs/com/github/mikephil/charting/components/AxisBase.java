// Stand-in for MPAndroidChart AxisBase: label/grid/axis-line switches and the axis range.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public boolean mDrawLabels = true, mDrawGridLines = true, mDrawAxisLine = true;
    public float mAxisRange;
}
