// Stand-in for androidx.collection ArrayMap.
package androidx.collection;

import java.util.HashMap;

/**
 * HashMap-backed, unlike androidx's array-backed ArrayMap.
 */
public class ArrayMap<K, V> extends HashMap<K, V> {
    public ArrayMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
