// Stand-in for androidx AppBarConfiguration: the destination ids that count as top level (no Up button).
package navconfig;

import java.util.Set;

import u0.x_2;

public class TopLevelDestinations {
    public final Set<Integer> topLevelDestinations;

    public TopLevelDestinations(Set<Integer> ids) { topLevelDestinations = ids; }

    public boolean isTopLevelDestination(x_2 destination) {
        for (x_2 d = destination; d != null; d = d.parent) if (topLevelDestinations.contains(d.D)) return true;
        return false;
    }
}
