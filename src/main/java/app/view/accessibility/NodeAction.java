package app.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * An action offered on a node, with the label that services speak for it; action is the platform
 * action.
 */
public final class NodeAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public static final NodeAction CLICK = new NodeAction(AccessibilityNodeInfo.ACTION_CLICK, null);
    public static final NodeAction SELECT = new NodeAction(AccessibilityNodeInfo.ACTION_SELECT, null);
    public static final NodeAction LONG_CLICK = new NodeAction(AccessibilityNodeInfo.ACTION_LONG_CLICK, null);

    public final Object action;

    public NodeAction(int actionId, CharSequence label) {
        super(actionId, label);
        this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
    }
}
