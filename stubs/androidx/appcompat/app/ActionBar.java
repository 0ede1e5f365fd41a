// Stand-in for AppCompat ActionBar (the base of the toolbar and window-decor action bars).
package androidx.appcompat.app;

public abstract class ActionBar {
    public void onDestroy() {
    }

    // called by MainActivity right after installing the toolbar; no role is known
    public void I() {
    }
}
