// Stand-in for NavigationUI's bar listener (onNavDestinationSelected): navigates to the item's destination,
// single-top, popping up to the graph's start destination.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;

public class NavigationBarItemSelectedListener implements OnItemSelectedListener {
    public final NavController controller;
    public final int kind;

    public NavigationBarItemSelectedListener(NavController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        NavDestination start = controller.graph;
        while (start.isGraph()) start = start.nodes.get(start.startId);
        // Animations stay -1 and pop-up-to always applies; androidx sets its default navigation
        // animations and skips pop-up-to for secondary items.
        NavOptions options = new NavOptions(true, true, start.id, false, true, -1, -1, -1, -1);
        try {
            controller.navigate(item.getItemId(), null, options);
            NavDestination current = controller.getCurrentDestination();
            return current != null && NavigationUI.matchDestination(current, item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
