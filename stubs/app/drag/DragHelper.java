// Stand-in for androidx ViewDragHelper: continueSettling moves the captured view one step towards its target.
package app.drag;

import android.view.View;

public class DragHelper {
    public View captured;
    public int finalLeft, finalTop;

    public boolean continueSettling() {
        if (captured == null) return false;
        int dx = finalLeft - captured.getLeft(), dy = finalTop - captured.getTop();
        if (dx == 0 && dy == 0) return false;
        captured.offsetLeftAndRight(Integer.signum(dx) * Math.max(1, Math.abs(dx) / 2));
        captured.offsetTopAndBottom(Integer.signum(dy) * Math.max(1, Math.abs(dy) / 2));
        return true;
    }
}
