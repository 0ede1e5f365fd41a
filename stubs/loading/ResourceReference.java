// Stand-in for Glide ActiveResources.ResourceWeakReference: keeps the inner resource of a cacheable entry.
package loading;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import keys.CacheKey;

public final class ResourceReference extends WeakReference<Object> {
    public final CacheKey key;
    public final boolean isCacheable;
    public Object resource;

    public ResourceReference(CacheKey key, CachedResource referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = referent.isCacheable;
        // The resource is kept whenever the entry is cacheable here, while Glide also requires
        // active-resource retention to be allowed.
        this.resource = isCacheable ? referent.resource : null;
    }
}
