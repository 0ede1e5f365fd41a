// Stand-in for Glide FactoryPools.Resetter (list pools are cleared on release).
package pools;

public interface PoolResetter {
    void clearList(Object pooled);
}
