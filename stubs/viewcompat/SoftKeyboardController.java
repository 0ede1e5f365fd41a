// Stand-in for androidx SoftwareKeyboardControllerCompat: shows/hides the keyboard through a view or insets controller.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Without any insets controller, show and hide do nothing, whereas androidx falls back to
 * InputMethodManager.
 */
public class SoftKeyboardController {
    public View view;
    public WindowInsetsController controller;

    public SoftKeyboardController(View view) { this.view = view; }

    public void show() {
        if (controller != null) controller.show(WindowInsets.Type.ime());
        else if (view != null && view.getWindowInsetsController() != null) view.getWindowInsetsController().show(WindowInsets.Type.ime());
    }

    public void hide() {
        if (controller != null) controller.hide(WindowInsets.Type.ime());
        else if (view != null && view.getWindowInsetsController() != null) view.getWindowInsetsController().hide(WindowInsets.Type.ime());
    }
}
