// Stand-in for MPAndroidChart CandleData.
package com.github.mikephil.charting.data;

public class CandleData extends ChartData { }
