/*
 * Gives a node-info callback a small API over one host view for setting click support, click
 * label, hint, content description and role on the wrapped NodeInfo. Text comes from
 * ComposableContent resolved against the host's resources, which are read once in the constructor,
 * so every call resolves with the same Resources.
 */
package app.accessibility2;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.play.core.assetpacks.z0_2;

import app.text.ComposableContent;

import app.text.CommonStrings;

import app.view.accessibility.NodeAction;

import app.view.accessibility.NodeInfo;

public final class AccessibilityHelper {

    public final View host;
    public final NodeInfo info;
    public final Resources resources;

    public AccessibilityHelper(View view, NodeInfo nodeInfo) {
        z0_2.r("host", view);
        this.host = view;
        this.info = nodeInfo;
        this.resources = view.getResources();
    }

    public final void performClick() {
        // Services see the node as clickable.
        this.info.addActionId(AccessibilityNodeInfo.ACTION_CLICK);
    }

    public final void setLabel(ComposableContent composableContent) {
        z0_2.r("labelStringResource", composableContent);
        Object clickAction = NodeAction.CLICK;
        Resources resources2 = this.resources;
        z0_2.q("resources", resources2);
        // Id 16 is the standard click action id, so the resolved text becomes the label that
        // services announce for clicking.
        this.info.addAction(new NodeAction(16, composableContent.resolve(resources2)));
    }

    public final void setHint(ComposableContent composableContent) {
        this.info.setHintText(composableContent.resolve(this.resources));
    }

    public final void withoutHint() {
        // Passing null removes any hint rather than setting empty text.
        this.info.setHintText(null);
    }

    public final void setContent(String str) {
        z0_2.r("content", str);
        this.info.setContentDescription(str);
    }

    public final void setContentDescription(ComposableContent composableContent) {
        z0_2.r("contentDescriptionStringResource", composableContent);
        Resources resources2 = this.resources;
        z0_2.q("resources", resources2);
        this.info.setContentDescription(composableContent.resolve(resources2));
    }

    public final void setRole(AccessibilityRole accessibilityRole) {
        z0_2.r("role", accessibilityRole);
        // Services use the class name to announce the widget type; for example, RadioButton gives
        // android.widget.RadioButton.
        this.info.setClassName(accessibilityRole.getClassNameOverride());
        // For radio buttons, select and long-click are removed and long-click is disabled, then
        // the click is relabelled, leaving the labelled click as the way to choose it.
        if (accessibilityRole == AccessibilityRole.RadioButton) {
            NodeInfo nodeInfo = this.info;
            AccessibilityNodeInfo.AccessibilityAction selectAction = (AccessibilityNodeInfo.AccessibilityAction) NodeAction.SELECT.action;
            AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.nodeInfo;
            accessibilityNodeInfo.removeAction(selectAction);
            accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.LONG_CLICK.action);
            accessibilityNodeInfo.setLongClickable(false);
            setLabel(CommonStrings.radioButtonClickLabel);
        }
    }
}
