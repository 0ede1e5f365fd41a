// Stand-in for Glide Engine: released cacheable resources go to the memory cache.
package loading;

import java.util.HashMap;
import java.util.Map;

import keys.CacheKey;

public class LoadEngine implements ReleaseListener {
    public final Map<CacheKey, CachedResource> memoryCache = new HashMap<>();

    @Override
    public synchronized void releaseResource(CacheKey key, CachedResource resource) {
        if (resource.isCacheable) memoryCache.put(key, resource);
    }
}
