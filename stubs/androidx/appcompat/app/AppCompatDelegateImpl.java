// Stand-in for androidx AppCompatDelegateImpl: holds the support action bar, title and window callback of one activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuInflater;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public static final class WindowCallback {
        public final Activity activity;
        public Object mActionBarCallback;   // action bar menu callback

        WindowCallback(Activity activity) { this.activity = activity; }
    }

    public ActionBar mActionBar;   // support action bar
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;
    public final WindowCallback mAppCompatWindowCallback;

    public AppCompatDelegateImpl(Activity activity) {
        host = activity;
        mAppCompatWindowCallback = new WindowCallback(activity);
    }

    // a theme with a window action bar gets a decor action bar
    public void ensureSubDecor() {
        Activity a = (Activity) host;
        if (mActionBar == null && a.getActionBar() != null) mActionBar = new WindowDecorActionBar(a.getActionBar());
    }

    public void invalidateOptionsMenu() {
        if (mActionBar instanceof ToolbarActionBar) ((ToolbarActionBar) mActionBar).invalidate();
        else ((Activity) host).invalidateOptionsMenu();
    }

    public void saveState(Bundle out) {
        if (mTitle != null) out.putCharSequence("title", mTitle);
    }
}
