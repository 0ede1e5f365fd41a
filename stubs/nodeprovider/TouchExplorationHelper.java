// Stand-in for androidx AccessibilityNodeProviderCompat: virtual-view node info, focus and actions.
package nodeprovider;

import android.os.Bundle;

import nodeinfo.NodeInfoCompat;

public abstract class TouchExplorationHelper {
    public final int kind;

    public TouchExplorationHelper(int kind) { this.kind = kind; }

    public NodeInfoCompat createNodeInfo(int virtualViewId) { return null; }

    public NodeInfoCompat findFocus(int focus) { return null; }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) { return false; }
}
