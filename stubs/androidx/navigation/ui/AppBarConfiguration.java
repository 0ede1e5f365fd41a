// Stand-in for androidx AppBarConfiguration: the destination ids that count as top level (no Up button).
package androidx.navigation.ui;

import java.util.Set;

import androidx.navigation.NavDestination;

public class AppBarConfiguration {
    public final Set<Integer> topLevelDestinations;

    public AppBarConfiguration(Set<Integer> ids) { topLevelDestinations = ids; }

    public boolean isTopLevelDestination(NavDestination destination) {
        for (NavDestination d = destination; d != null; d = d.parent) if (topLevelDestinations.contains(d.id)) return true;
        return false;
    }
}
