// Stand-in for androidx ActionBarOnDestinationChangedListener: the action bar shows the destination's label and
// an Up button away from top-level destinations.
package androidx.navigation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.navigation.NavControllerOnDestinationChangedListener;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavControllerOnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination instanceof FloatingWindow) return;
        // Any action bar that is not a ToolbarActionBar is rejected, where androidx throws only
        // when getSupportActionBar() returns null.
        if (!(activity.getSupportActionBar() instanceof ToolbarActionBar)) throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
        ToolbarActionBar bar = (ToolbarActionBar) activity.getSupportActionBar();
        String label = destination.fillInLabel(activity, arguments);
        if (label != null) bar.setTitle(label);
        bar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination));
    }
}
