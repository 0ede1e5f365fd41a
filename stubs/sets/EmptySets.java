// Stand-in for kotlin.collections.EmptySet: hands on to kotlin-stdlib's emptySet().
package sets;

import java.util.Set;

public final class EmptySets {
    public static final Set EMPTY = kotlin.collections.SetsKt.emptySet();
}
