/*
 * Loaded result for a filter category: the available filter items, the selected ones, and whether
 * apply and clear-all are enabled. The constructor passes the category and both lists to z0_2.r
 * before storing them, and equals, hashCode and toString cover all five fields.
 */
package app.filters;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import app.parcel4.SuggestionCategory;
import app.screens.ViewHelpers;

public final class FilterSuccessState extends FilterState {
    public final SuggestionCategory filterType;
    public final List filterItems;
    public final List selectedFilterItems;
    public final boolean applyEnabled;
    public final boolean isClearAllVisible;

    public FilterSuccessState(
            SuggestionCategory suggestionCategory,
            List filterItems,
            List selectedFilterItems,
            boolean applyEnabled,
            boolean isClearAllVisible
    ) {
        z0_2.r("filterType", suggestionCategory);
        z0_2.r("filterItems", filterItems);
        z0_2.r("selectedFilterItems", selectedFilterItems);
        this.filterType = suggestionCategory;
        this.filterItems = filterItems;
        this.selectedFilterItems = selectedFilterItems;
        this.applyEnabled = applyEnabled;
        this.isClearAllVisible = isClearAllVisible;
    }

    @Override
    public final SuggestionCategory getFilterType() {
        return this.filterType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterSuccessState)) {
            return false;
        }
        FilterSuccessState filterSuccessState = (FilterSuccessState) obj;
        // The category is compared by reference, the two lists through z0_2.g and the flags by
        // value, returning at the first mismatch.
        if (this.filterType != filterSuccessState.filterType) {
            return false;
        }
        if (!z0_2.g(this.filterItems, filterSuccessState.filterItems)) {
            return false;
        }
        if (!z0_2.g(this.selectedFilterItems, filterSuccessState.selectedFilterItems)) {
            return false;
        }
        if (this.applyEnabled != filterSuccessState.applyEnabled) {
            return false;
        }
        return this.isClearAllVisible == filterSuccessState.isClearAllVisible;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.filterType.hashCode();
        // filterItems is mixed with the category hash times 31, and that result is mixed again
        // with selectedFilterItems, both through a0_2.g with 31.
        int mixObject = a0_2.g(this.selectedFilterItems, a0_2.g(this.filterItems, hashCode * 31, 31), 31);
        int applyHash = this.applyEnabled ? 1 : 0;
        // Each flag adds 1 or 0; a mixed value of 10 with apply true and clear-all false gives
        // (10+1)*31+0 = 341.
        int afterApply = (mixObject + applyHash) * 31;
        int clearAllHash = this.isClearAllVisible ? 1 : 0;
        return afterApply + clearAllHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(filterType=");
        sb.append(this.filterType);
        sb.append(", filterItems=");
        sb.append(this.filterItems);
        sb.append(", selectedFilterItems=");
        sb.append(this.selectedFilterItems);
        sb.append(", applyEnabled=");
        sb.append(this.applyEnabled);
        sb.append(", isClearAllVisible=");
        // ViewHelpers.appendBoolAndString appends the last flag and the closing parenthesis and
        // returns the finished string.
        return ViewHelpers.appendBoolAndString(sb, this.isClearAllVisible, ")");
    }
}
