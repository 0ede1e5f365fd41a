// Stand-in for androidx WindowInsetsCompat: the system-bar insets of a window.
package compat;

import android.view.WindowInsets;

public class WindowInsetsData {
    public final WindowInsets insets;

    public WindowInsetsData(WindowInsets insets) { this.insets = insets; }

    public int left() { return insets.getInsets(WindowInsets.Type.systemBars()).left; }

    public int right() { return insets.getInsets(WindowInsets.Type.systemBars()).right; }

    public int bottom() { return insets.getInsets(WindowInsets.Type.systemBars()).bottom; }
}
