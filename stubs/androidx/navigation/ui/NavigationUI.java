// Stand-in for androidx NavigationUI (its matchDestination): true when the destination or an enclosing graph has the id.
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

public class NavigationUI {
    public static boolean matchDestination(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.parent) if (d.id == id) return true;
        return false;
    }
}
