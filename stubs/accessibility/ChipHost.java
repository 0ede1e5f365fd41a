// Stand-in for androidx ExploreByTouchHelper's state: the host view, focused virtual views and node info.
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import nodeinfo.NodeInfoCompat;

public class ChipHost {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE, keyboardFocusedId = Integer.MIN_VALUE;

    public ChipHost(View hostView) {
        this.hostView = hostView;
        accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
    }

    public NodeInfoCompat obtainNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(hostView, virtualViewId);
        info.setFocused(keyboardFocusedId == virtualViewId);
        info.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
        return new NodeInfoCompat(info);
    }

    public boolean requestKeyboardFocus(int virtualViewId) {
        // Unlike ExploreByTouchHelper, this stub never checks or requests focus on the host view
        // first, so it succeeds even when the host cannot take focus.
        if (keyboardFocusedId == virtualViewId) return false;
        if (keyboardFocusedId != Integer.MIN_VALUE) clearKeyboardFocus(keyboardFocusedId);
        keyboardFocusedId = virtualViewId;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) return false;
        keyboardFocusedId = Integer.MIN_VALUE;
        return true;
    }

    public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        if (virtualViewId == Integer.MIN_VALUE || !accessibilityManager.isEnabled()) return false;
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(hostView, virtualViewId);
        event.setPackageName(hostView.getContext().getPackageName());
        return hostView.getParent() != null && hostView.getParent().requestSendAccessibilityEvent(hostView, event);
    }
}
