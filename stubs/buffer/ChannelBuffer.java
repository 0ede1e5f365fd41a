// Stand-in for androidx Pools.SynchronizedPool: keeps up to maxPoolSize released objects.
package buffer;

public class ChannelBuffer {
    private final Object[] pool;
    private int size;

    public ChannelBuffer(int maxPoolSize) {
        if (maxPoolSize <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
        pool = new Object[maxPoolSize];
    }

    public synchronized Object acquire() {
        if (size == 0) return null;
        Object o = pool[--size];
        pool[size] = null;
        return o;
    }

    public synchronized boolean release(Object o) {
        for (int i = 0; i < size; i++) if (pool[i] == o) throw new IllegalStateException("Already in the pool!");
        if (size == pool.length) return false;
        pool[size++] = o;
        return true;
    }
}
