// Stand-in for AppCompat's WindowDecorActionBar: an action bar supplied by the window decor.
package appcompat;

import android.app.ActionBar;

public class WindowDecorActionBar extends android.support.v4.media.session.b_2 {
    public final ActionBar bar;

    public WindowDecorActionBar(ActionBar bar) { this.bar = bar; }
}
