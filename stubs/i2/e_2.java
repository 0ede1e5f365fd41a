// Stand-in for MPAndroidChart ObjectPool: a fixed-capacity pool of copies of a prototype object.
package i2;

import java.util.ArrayList;

public class e_2 {
    public final int capacity;
    public final Object prototype;
    public final ArrayList<Object> free = new ArrayList<>();

    e_2(int capacity, Object prototype) {
        this.capacity = capacity;
        this.prototype = prototype;
    }

    // create(capacity, prototype)
    public static e_2 a(int capacity, Object prototype) { return new e_2(capacity, prototype); }
}
