// Stand-in for Material ClearTextEndIconDelegate: shows or hides the clear icon.
package app.endicon;

import android.view.View;

public class ClearTextIconDelegate {
    public final View icon;

    public ClearTextIconDelegate(View icon) { this.icon = icon; }

    public void animateIcon(boolean show) { icon.setVisibility(show ? View.VISIBLE : View.GONE); }
}
