// Stand-in for androidx MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

/**
 * androidx MenuBuilder.Callback names these methods onMenuItemSelected and onMenuModeChange.
 */
public interface MenuCallback {
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuChanged(MenuBuilder menu);
}
