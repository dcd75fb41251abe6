/*
 * Immutable screen state holding a list of menu items and a flag for showing a loading dialog; it
 * answers the ScreenState getters and gets value behaviour from equals, hashCode and toString.
 */
package app.shoppinglist5;

import kotlin.collections.builders.ListBuilder;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class EmptyState2 implements ScreenState {
    public final List menuItems;
    public final boolean showLoadingDialog;

    /**
     * The constructor takes a ListBuilder but stores it in a plain List field; the reference
     * itself is kept, so any later change to that list shows through getMenuItems.
     */
    public EmptyState2(ListBuilder menuItems, boolean showLoadingDialog) {
        this.menuItems = menuItems;
        this.showLoadingDialog = showLoadingDialog;
    }

    @Override
    public final List getMenuItems() {
        return menuItems;
    }

    @Override
    public final boolean getShowLoadingDialog() {
        return showLoadingDialog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptyState2)) {
            return false;
        }
        EmptyState2 other = (EmptyState2) o;
        List otherMenuItems = other.menuItems;
        // Menu items are passed to z0_2.g first, and the flag is compared only when that returns
        // true.
        if (!z0_2.g(this.menuItems, otherMenuItems)) {
            return false;
        }
        return showLoadingDialog == other.showLoadingDialog;
    }

    @Override
    public final int hashCode() {
        // Example: a list hash of 10 with the flag set gives 10*31+1 = 311, and with the flag
        // clear it gives 310.
        int hash = menuItems.hashCode() * 31;
        int flag = this.showLoadingDialog ? 1 : 0;
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        // The printed label is EmptyState, without the 2.
        return "EmptyState(menuItems=" + menuItems + ", showLoadingDialog=" + showLoadingDialog + ")";
    }
}
