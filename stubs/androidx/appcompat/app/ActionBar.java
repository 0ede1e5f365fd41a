// Stand-in for AppCompat ActionBar (the base of the toolbar and window-decor action bars); z = onDestroy.
package androidx.appcompat.app;

public abstract class ActionBar {
    public void z() {
    }

    // called by MainActivity right after installing the toolbar; no role is known
    public void I() {
    }
}
