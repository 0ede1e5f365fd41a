// Stand-in for MPAndroidChart ObjectPool: a fixed-capacity pool of copies of a prototype object.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;

public class ObjectPool {
    public final int capacity;
    public final Object prototype;
    public final ArrayList<Object> free = new ArrayList<>();

    ObjectPool(int capacity, Object prototype) {
        this.capacity = capacity;
        this.prototype = prototype;
    }

    public static ObjectPool create(int capacity, Object prototype) { return new ObjectPool(capacity, prototype); }
}
