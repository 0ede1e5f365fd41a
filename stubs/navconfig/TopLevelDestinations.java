// Stand-in for androidx AppBarConfiguration: the destination ids that count as top level (no Up button).
package navconfig;

import java.util.Set;

import androidx.navigation.NavDestination;

public class TopLevelDestinations {
    public final Set<Integer> topLevelDestinations;

    public TopLevelDestinations(Set<Integer> ids) { topLevelDestinations = ids; }

    public boolean isTopLevelDestination(NavDestination destination) {
        for (NavDestination d = destination; d != null; d = d.parent) if (topLevelDestinations.contains(d.id)) return true;
        return false;
    }
}
