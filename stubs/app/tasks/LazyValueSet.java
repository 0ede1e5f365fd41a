// Stand-in for Firebase components LazySet: providers queue until the values are first resolved.
package app.tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyValueSet {
    public volatile Set values;
    public final Set providers = ConcurrentHashMap.newKeySet();
}
