// Stand-in for MPAndroidChart ZoomJob (its pool is the static H).
package com.github.mikephil.charting.jobs;

import com.github.mikephil.charting.utils.ObjectPool;

public class ZoomJob {
    public static ObjectPool H;
}
