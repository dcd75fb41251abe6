package app.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The node info of a view being filled for accessibility services; nodeInfo is the platform node
 * that it writes to.
 */
public final class NodeInfo extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfo(AccessibilityNodeInfo nodeInfo) {
        super(nodeInfo);
        this.nodeInfo = nodeInfo;
    }

    public final void addActionId(int actionId) {
        addAction(actionId);
    }
}
