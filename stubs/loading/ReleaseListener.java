// Stand-in for Glide EngineResource.ResourceListener.
package loading;

import keys.CacheKey;

public interface ReleaseListener {
    void releaseResource(CacheKey key, CachedResource resource);
}
