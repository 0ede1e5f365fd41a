// Stand-in for AndroidX WindowCompat.setDecorFitsSystemWindows.
package compat;

import android.view.Window;

public final class WindowHelper {
    /**
     * Works on API 30 and up only, unlike WindowCompat.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
