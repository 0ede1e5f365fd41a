// Stand-in for Glide EngineResource: a resource with its key, cache flags and release listener.
package loading;

import keys.CacheKey;

public final class CachedResource {
    public final Object resource;
    public final boolean isCacheable, isRecyclable;
    public final CacheKey key;
    public final ReleaseListener listener;

    public CachedResource(Object resource, boolean isCacheable, boolean isRecyclable, CacheKey key, ReleaseListener listener) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    public void release() {
        listener.releaseResource(key, this);
    }
}
