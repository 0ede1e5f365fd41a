// Stand-in for androidx AccessibilityNodeInfoCompat: wraps a platform node info.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) { this.info = info; }
}
