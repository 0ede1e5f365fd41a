// Stand-in for androidx AppCompatDelegateImpl: holds the support action bar, title and window callback of one activity.
package appcompat;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuInflater;

public class AppCompatDelegateImpl extends androidx.appcompat.app.AppCompatDelegate {
    public static final class WindowCallback {
        public final Activity activity;
        public Object x;   // action bar menu callback

        WindowCallback(Activity activity) { this.activity = activity; }
    }

    public androidx.appcompat.app.ActionBar K;   // support action bar
    public MenuInflater L;
    public CharSequence M;
    public final WindowCallback I_3;

    public AppCompatDelegateImpl(Activity activity) {
        host = activity;
        I_3 = new WindowCallback(activity);
    }

    // ensureSubDecor: a theme with a window action bar gets a decor action bar
    public void E() {
        Activity a = (Activity) host;
        if (K == null && a.getActionBar() != null) K = new WindowDecorActionBar(a.getActionBar());
    }

    // invalidateOptionsMenu
    public void d() {
        if (K instanceof ToolbarActionBar) ((ToolbarActionBar) K).invalidate();
        else ((Activity) host).invalidateOptionsMenu();
    }

    public void saveState(Bundle out) {
        if (M != null) out.putCharSequence("title", M);
    }
}
