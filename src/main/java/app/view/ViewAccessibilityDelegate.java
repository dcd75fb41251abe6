/*
 * Routes the three AccessibilityDelegateCompat callbacks through final overrides into hooks that
 * subclasses override. The node info callback wraps the platform node in a NodeInfo before its
 * hook sees it, while the event and action callbacks pass their arguments on unchanged. A hook
 * left alone falls back to the compat base class's handling.
 */
package app.view;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.view.accessibility.NodeInfo;

/**
 * An accessibility delegate whose subclasses fill the event and node info of their host through
 * onInitializeEvent, onInitializeNodeInfo and performAction; originalDelegate gives the platform's
 * default handling.
 */
public abstract class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public void onInitializeEvent(View host, AccessibilityEvent event) {
        // Calls the compat base method directly, not the final override below, so the hook and the
        // override never call each other in a loop.
        super.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeNodeInfo(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    public boolean performAction(View host, int action, Bundle arguments) {
        return super.performAccessibilityAction(host, action, arguments);
    }

    /**
     * Final, so a subclass customises events only through onInitializeEvent.
     */
    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        onInitializeEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The NodeInfo wraps the same platform node that info wraps, so whatever the hook writes
        // lands on the node the service reads.
        onInitializeNodeInfo(host, new NodeInfo(info.unwrap()));
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        return performAction(host, action, arguments);
    }
}
