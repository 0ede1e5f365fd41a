// Stand-in for AppCompat ActionBar (the obfuscated base of the toolbar and window-decor action bars); z = onDestroy.
package android.support.v4.media.session;

public abstract class b_2 {
    public void z() {
    }

    // called by MainActivity right after installing the toolbar; no role is known
    public void I() {
    }
}
