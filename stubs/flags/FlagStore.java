// Stand-in for a library's concurrent name-to-flag map.
package flags;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore extends ConcurrentHashMap<String, Boolean> {
}
