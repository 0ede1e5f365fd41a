// Stand-in for MPAndroidChart ChartData: the data sets and their combined bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    public float mLeftAxisMax = -Float.MAX_VALUE, mLeftAxisMin = Float.MAX_VALUE, mRightAxisMax = -Float.MAX_VALUE, mRightAxisMin = Float.MAX_VALUE;
    public List mDataSets = new ArrayList();

    // recomputes the bounds
    public void notifyDataChanged() {
        mYMax = mXMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        mYMin = mXMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        for (Object s : mDataSets) calcMinMax((CandleDataSet) s);
    }

    // widens the y, x, left-axis and right-axis bounds by one data set
    public void calcMinMax(CandleDataSet set) {
        mYMax = Math.max(mYMax, set.mYMax);
        mYMin = Math.min(mYMin, set.mYMin);
        mXMax = Math.max(mXMax, set.mXMax);
        mXMin = Math.min(mXMin, set.mXMin);
        // Both axes take every set's bounds here, while MPAndroidChart widens only the axis each
        // set depends on.
        mLeftAxisMax = Math.max(mLeftAxisMax, set.mYMax);
        mLeftAxisMin = Math.min(mLeftAxisMin, set.mYMin);
        mRightAxisMax = Math.max(mRightAxisMax, set.mYMax);
        mRightAxisMin = Math.min(mRightAxisMin, set.mYMin);
    }

    public CandleDataSet getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : (CandleDataSet) mDataSets.get(index); }
}
