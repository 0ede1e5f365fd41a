// Stand-in for MPAndroidChart MoveViewJob (its pool is the static D).
package com.github.mikephil.charting.jobs;

import com.github.mikephil.charting.utils.ObjectPool;

public class MoveViewJob {
    /**
     * D stays null here, while MPAndroidChart creates it statically.
     */
    public static ObjectPool D;
    public final Object viewPortHandler, transformer, view;
    public final float xValue;

    public MoveViewJob(Object viewPortHandler, float xValue, Object transformer, Object view) {
        this.viewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.transformer = transformer;
        this.view = view;
    }
}
