/*
 * Supplies accessibility behaviour for several widgets through one delegate. The kind number fixed
 * at construction picks the branch, and target is cast to the type that kind needs. Kind 0 hands
 * an AccessibilityHelper to a callback, and kind 1 ties a sheet dialog's dismiss support to its
 * cancelable flag. Kind 2 reports a toggle-group button's position, kind 3 mirrors a checkable
 * image button's state, kind 4 marks navigation items checkable, and other kinds advertise
 * dismiss. performAction lets kinds 1 and 5 handle the dismiss action themselves. In
 * onInitializeNodeInfo each branch runs the original delegate first, so its own changes land on
 * top of the standard node info.
 */
package app.accessibility2;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

import app.snackbar.SnackBarBase;

import app.collections.ItemInfoFactory;

import app.dialogs.SheetDialog;

import app.view.ViewAccessibilityDelegate;

import app.view.accessibility.NodeInfo;

public final class AccessibilityDelegate extends ViewAccessibilityDelegate {

    /**
     * Read by all three overrides. A kind paired with the wrong target type fails with
     * ClassCastException when its branch casts target.
     */
    public final int kind;
    /**
     * Expected types are Function1 for kind 0, SheetDialog for 1, MaterialButtonToggleGroup for 2,
     * CheckableImageButton for 3, NavigationMenuItemView for 4 and SnackBarBase for 5.
     */
    public final Object target;

    public AccessibilityDelegate(int i2, Object obj) {
        super();
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onInitializeEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 3:
                super.onInitializeEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            default:
                super.onInitializeEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfo info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        int i7 = this.kind;
        Object obj = this.target;
        View.AccessibilityDelegate delegate = this.originalDelegate;
        switch (i7) {
            case 0:
                z0_2.r("host", view);
                // The callback runs after the defaults are filled, so anything it sets through the
                // helper wins over them.
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                ((Function1) obj).invoke(new AccessibilityHelper(view, info));
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Dismiss is offered only while the dialog is cancelable, matching performAction,
                // which also cancels only in that case.
                if (((SheetDialog) obj).cancelable) {
                    // 1048576 is the dismiss action
                    info.addActionId(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                }
                return;
            case 2: {
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // Calling getClass on the group throws NullPointerException at once if target is
                // null.
                materialButtonToggleGroup.getClass();
                int index;
                // Only visible MaterialButton children before this view are counted. For children
                // A, B (GONE) and C, with the view being C, index is 1.
                if (view instanceof MaterialButton) {
                    // Position among the visible buttons that precede this one
                    index = 0;
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            info.setCollectionItemInfo(ItemInfoFactory.obtain(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                            return;
                        }
                        if (materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton && materialButtonToggleGroup.getChildAt(child).getVisibility() != View.GONE) {
                            index++;
                        }
                    }
                }
                // Reached when the view is not found among the group's children; its position is
                // then reported as -1.
                index = -1;
                info.setCollectionItemInfo(ItemInfoFactory.obtain(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                return;
            }
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            case 4:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) obj).getItemData().isCheckable());
                return;
            default:
                // Covers kind 5 and any unknown kind, so the node always offers dismiss and
                // reports dismissable.
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                info.addActionId(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
        }
    }

    @Override
    public final boolean performAction(View view, int i2, Bundle bundle) {
        int i7 = this.kind;
        // Starts true so a handled dismiss reports success; it is overwritten whenever the action
        // is passed on to super.
        boolean z = true;
        Object obj = this.target;
        switch (i7) {
            case 1:
                if (i2 == 1048576) {
                    SheetDialog sheetDialog = (SheetDialog) obj;
                    if (sheetDialog.cancelable) {
                        sheetDialog.cancel();
                        return z;
                    }
                }
                z = super.performAction(view, i2, bundle);
                return z;
            case 5:
                // Kind 5 dismisses the snackbar unconditionally on this action and reports it
                // handled.
                if (i2 == 1048576) {
                    ((SnackBarBase) obj).dismiss();
                } else {
                    z = super.performAction(view, i2, bundle);
                }
                return z;
            default:
                return super.performAction(view, i2, bundle);
        }
    }
}
