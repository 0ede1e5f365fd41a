/*
 * Exposes a chip's virtual views to the accessibility framework by turning each request into reads
 * and writes on one shared ChipHost. Node info is copied from what the host returns, and focus
 * lookups read the host's accessibility or keyboard focus id, where Integer.MIN_VALUE means
 * nothing is focused. performAction sends id -1 to the real host view and keyboard focus actions
 * to the host. It handles accessibility focus itself by updating the host id, redrawing and
 * sending events, and it handles clicks on ids 0 and 1 through the chip.
 */
package accessibility;

import nodeprovider.TouchExplorationHelper;

import viewutil.ViewCompat;

import nodeinfo.NodeInfoCompat;

import chipaccess.ChipAccessHelper;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

/**
 * {@link TouchExplorationHelper} that exposes the virtual views of a {@link ChipHost}
 * and performs accessibility actions on them.
 */
public final class ChipAccessibilityHelper extends TouchExplorationHelper {

    /**
     * Shared with every method here: it supplies the focus ids, the host view, the accessibility
     * manager and the event sender.
     */
    public final ChipHost host;

    public ChipAccessibilityHelper(ChipHost host) {
        super(2);
        this.host = host;
    }

    @Override
    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a new node copied from the host's node, so
        // the caller gets its own instance.
        return new NodeInfoCompat(
                AccessibilityNodeInfo.obtain(host.obtainNodeInfo(virtualViewId).info));
    }

    @Override
    public NodeInfoCompat findFocus(int focus) {
        int virtualId;

        // Only FOCUS_ACCESSIBILITY reads the accessibility id; any other focus type, such as
        // FOCUS_INPUT, reads the keyboard focus id.
        if(focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            virtualId = host.accessibilityFocusedId;
        } else {
            virtualId = host.keyboardFocusedId;
        }

        // No node is built for the Integer.MIN_VALUE "no focus" marker; the caller gets null
        // instead.
        return virtualId == Integer.MIN_VALUE ? null : createNodeInfo(virtualId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        View hostView = host.hostView;

        // -1 stands for the host view itself
        if (virtualViewId == -1) {
            WeakHashMap viewMap = ViewCompat.a;
            return hostView.performAccessibilityAction(action, arguments);
        }

        switch (action) {
            case AccessibilityNodeInfo.ACTION_FOCUS:
                return host.requestKeyboardFocus(virtualViewId);
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                return host.clearKeyboardFocus(virtualViewId);
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS: {
                AccessibilityManager manager = host.accessibilityManager;
                // Accessibility focus is only granted while both the manager and touch exploration
                // are enabled; otherwise nothing changes.
                if (!manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
                    return false;
                }
                int focusedId = host.accessibilityFocusedId;
                // Asking to focus the view that already holds focus returns false and sends no
                // events.
                if (focusedId == virtualViewId) {
                    return false;
                }
                // The old holder is cleared first, so its CLEARED event goes out before the new
                // FOCUSED event. Moving focus from 0 to 1 sets the id to MIN_VALUE, sends CLEARED
                // for 0, then sets 1 and sends FOCUSED for 1.
                if (focusedId != Integer.MIN_VALUE) {
                    host.accessibilityFocusedId = Integer.MIN_VALUE;
                    host.hostView.invalidate();
                    host.sendEventForVirtualView(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                }
                host.accessibilityFocusedId = virtualViewId;
                hostView.invalidate();
                host.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                return true;
            }
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                // Only the view that currently holds accessibility focus can clear it; clearing
                // any other id returns false.
                if (host.accessibilityFocusedId != virtualViewId) {
                    return false;
                }
                host.accessibilityFocusedId = Integer.MIN_VALUE;
                hostView.invalidate();
                host.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                return true;
            default: {
                // The host must be a ChipAccessHelper here, or the cast throws ClassCastException.
                ChipAccessHelper chipHelper = (ChipAccessHelper) host;
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    Chip chip = chipHelper.chip;
                    // Id 0 clicks the chip through performClick. Id 1 plays the click sound and
                    // calls the listener in chip.onCloseIconClickListener directly.
                    if (virtualViewId == 0) {
                        return chip.performClick();
                    }
                    if (virtualViewId == 1) {
                        chip.playSoundEffect(0);
                        boolean handled = false;
                        View.OnClickListener listener = chip.onCloseIconClickListener;
                        if (listener != null) {
                            listener.onClick(chip);
                            handled = true;
                        }
                        if (chip.O) {
                            chip.touchHelper.sendEventForVirtualView(1, AccessibilityEvent.TYPE_VIEW_CLICKED);
                        }
                        // This returns true only when chip.onCloseIconClickListener was set.
                        return handled;
                    }
                }
                // Every other action, and a click on any id other than 0 or 1, is reported as not
                // handled.
                return false;
            }
        }
    }
}
