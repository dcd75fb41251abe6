/*
 * Immutable sort-option snapshot pairing the available sort items with the selected one.
 * applyEnabled is always false, since the constructor sets it and nothing else writes it, yet
 * equals, hashCode and toString still include it.
 */
package app.product.sort;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import java.util.List;

public final class SortOptionState {
    public final List sortOptionItems;
    public final SortOptionItem selectedSortItem;
    public final boolean applyEnabled;
    public SortOptionState(List sortOptionItems, SortOptionItem selectedSortItem) {
        z0_2.r("sortOptionItems", sortOptionItems);
        z0_2.r("selectedSortItem", selectedSortItem);
        this.sortOptionItems = sortOptionItems;
        this.selectedSortItem = selectedSortItem;
        this.applyEnabled = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOptionState)) {
            return false;
        }
        SortOptionState sortOptionState = (SortOptionState) obj;
        // Both object fields go through z0_2.g and the boolean is compared directly, returning at
        // the first mismatch.
        if (!z0_2.g(this.sortOptionItems, sortOptionState.sortOptionItems)) {
            return false;
        }
        if (!z0_2.g(this.selectedSortItem, sortOptionState.selectedSortItem)) {
            return false;
        }
        return this.applyEnabled == sortOptionState.applyEnabled;
    }

    @Override
    public final int hashCode() {
        // Items hash 2 and selected hash 3 give (3+2*31)*31+0 = 2015, as applyEnabled always adds
        // 0.
        int hashCode = this.sortOptionItems.hashCode();
        int hashCode2 = this.selectedSortItem.hashCode();
        int applyHash = this.applyEnabled ? 1 : 0;
        return ((hashCode2 + (hashCode * 31)) * 31) + applyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SortOptionState(sortOptionItems=");
        sb.append(this.sortOptionItems);
        sb.append(", selectedSortItem=");
        sb.append(this.selectedSortItem);
        sb.append(", applyEnabled=");
        // appendBoolAndString adds the flag and closing parenthesis and returns the built string.
        return ViewHelpers.appendBoolAndString(sb, this.applyEnabled, ")");
    }
}
