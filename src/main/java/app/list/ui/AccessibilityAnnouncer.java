/*
 * Runnable that makes a compound button announce either the checked or the unchecked text from a
 * CheckedAccessibility, chosen by the state captured at construction. ItemCheckedChangeListener
 * posts it 200 ms after a check change, and every kind value runs the same announcement.
 */
package app.list.ui;

import android.widget.CompoundButton;

import app.accessibility.CheckedAccessibility;

import com.dorredor.android.core_list.views.ListProductCard;
import com.google.android.play.core.assetpacks.z0_2;

public final class AccessibilityAnnouncer implements Runnable {
    public final CheckedAccessibility accessibility;
    public final CompoundButton button;
    /**
     * Captured when the runnable is built, so the announcement reflects the state at that moment
     * even if the button changed before run.
     */
    public final boolean checked;
    public final int kind;

    /**
     * Argument order differs from field order: button, checked state, accessibility texts, then
     * kind.
     */
    public AccessibilityAnnouncer(CompoundButton compoundButton, boolean z, CheckedAccessibility checkedAccessibility, int i) {
        this.kind = i;
        this.button = compoundButton;
        this.checked = z;
        this.accessibility = checkedAccessibility;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CompoundButton compoundButton = this.button;
        boolean z = this.checked;
        CheckedAccessibility checkedAccessibility = this.accessibility;
        switch (i) {
            case 0:
                int i2 = ListProductCard.DEFAULT_FLAG;
                z0_2.r("$accessibility", checkedAccessibility);
                compoundButton.announceForAccessibility(z ? checkedAccessibility.checkedAccessibility : checkedAccessibility.unCheckedAccessibility);
                return;
            case 1:
                z0_2.r("$accessibility", checkedAccessibility);
                compoundButton.announceForAccessibility(z ? checkedAccessibility.checkedAccessibility : checkedAccessibility.unCheckedAccessibility);
                return;
            default:
                z0_2.r("$accessibility", checkedAccessibility);
                compoundButton.announceForAccessibility(z ? checkedAccessibility.checkedAccessibility : checkedAccessibility.unCheckedAccessibility);
                return;
        }
    }
}
