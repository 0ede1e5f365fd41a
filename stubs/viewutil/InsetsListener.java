// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener.
package viewutil;

import android.view.View;

import compat.WindowInsetsData;
import overlay.RelativePadding;

public interface InsetsListener {
    WindowInsetsData applyWindowInsets(View view, WindowInsetsData insets, RelativePadding initialPadding);
}
