// Stand-in for AppCompat's ToolbarActionBar: a Toolbar acting as the action bar (title, up button, options menu).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends androidx.appcompat.app.ActionBar {
    public final Toolbar toolbar;
    public final AppCompatDelegateImpl.WindowCallback callback;
    public final Object mMenuCallback = this;   // menu callback handed to the window callback
    MenuItem home;
    boolean titleSet;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.WindowCallback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(callback.activity::onOptionsItemSelected);
    }

    public void setTitle(CharSequence title) {
        titleSet = true;
        toolbar.setTitle(title);
    }

    // the window (activity) title shows until a title is set on the bar
    public void setWindowTitle(CharSequence title) {
        if (!titleSet) toolbar.setTitle(title);
    }

    public CharSequence getTitle() { return toolbar.getTitle(); }

    public void setDisplayHomeAsUpEnabled(boolean up) {
        if (!up) {
            toolbar.setNavigationIcon(null);
            return;
        }
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        toolbar.setNavigationIcon(a.getDrawable(0));
        a.recycle();
        toolbar.setNavigationOnClickListener(v -> {
            if (home == null) home = new PopupMenu(toolbar.getContext(), toolbar).getMenu().add(Menu.NONE, android.R.id.home, 0, "");
            callback.activity.onOptionsItemSelected(home);
        });
    }

    // rebuilds the toolbar menu through the activity's options-menu callbacks
    public void invalidate() {
        Activity activity = callback.activity;
        Menu menu = toolbar.getMenu();
        menu.clear();
        activity.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
