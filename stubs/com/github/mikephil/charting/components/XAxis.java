// Stand-in for MPAndroidChart XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public boolean mAvoidFirstLastClipping;
}
