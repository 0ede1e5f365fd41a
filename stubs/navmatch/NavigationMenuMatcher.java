// Stand-in for NavigationUI.matchDestination: true when the destination or an enclosing graph has the id.
package navmatch;

import u0.x_2;

public class NavigationMenuMatcher {
    public static boolean matchesDestination(x_2 destination, int id) {
        for (x_2 d = destination; d != null; d = d.parent) if (d.D == id) return true;
        return false;
    }
}
