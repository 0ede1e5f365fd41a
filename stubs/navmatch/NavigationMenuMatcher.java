// Stand-in for NavigationUI.matchDestination: true when the destination or an enclosing graph has the id.
package navmatch;

import androidx.navigation.NavDestination;

public class NavigationMenuMatcher {
    public static boolean matchesDestination(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.parent) if (d.id == id) return true;
        return false;
    }
}
