// Stand-in for AppCompat's WindowDecorActionBar: an action bar supplied by the window decor.
package androidx.appcompat.app;

import android.app.ActionBar;

public class WindowDecorActionBar extends androidx.appcompat.app.ActionBar {
    public final ActionBar bar;

    public WindowDecorActionBar(ActionBar bar) { this.bar = bar; }
}
