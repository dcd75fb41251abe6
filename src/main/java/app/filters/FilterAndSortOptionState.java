/*
 * Immutable snapshot of a filter-and-sort screen: the sort options and chosen sort item, apply and
 * clear-all flags, two toggles, the selected filters and two optional categories. A new snapshot
 * is derived through copyWith$default, which takes each field from the old state or from the
 * arguments depending on a bit mask. equals, hashCode and toString each cover all nine fields in
 * declaration order.
 */
package app.filters;

import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

import app.product.sort.SortOptionItem;

public final class FilterAndSortOptionState {
    /**
     * Not passed to z0_2.r by the constructor, unlike selectedSortItem and selectedFilters, though
     * copyWith$default passes it before building.
     */
    public final List sortOptionItems;
    public final SortOptionItem selectedSortItem;
    public final boolean applyEnabled;
    public final boolean isSpecialsOn;
    public final boolean isDalreVelOn;
    public final List selectedFilters;
    public final boolean isClearAllVisible;
    /**
     * selectedCategory and highlightedCategory may be null, and equals and hashCode handle that
     * case.
     */
    public final Category selectedCategory;
    public final Category highlightedCategory;

    public FilterAndSortOptionState(
            List sortOptionItems,
            SortOptionItem selectedSortItem,
            boolean applyEnabled,
            boolean isSpecialsOn,
            boolean isDalreVelOn,
            List selectedFilters,
            boolean isClearAllVisible,
            Category selectedCategory,
            Category highlightedCategory
    ) {
        z0_2.r("selectedSortItem", selectedSortItem);
        z0_2.r("selectedFilters", selectedFilters);
        this.sortOptionItems = sortOptionItems;
        this.selectedSortItem = selectedSortItem;
        this.applyEnabled = applyEnabled;
        this.isSpecialsOn = isSpecialsOn;
        this.isDalreVelOn = isDalreVelOn;
        this.selectedFilters = selectedFilters;
        this.isClearAllVisible = isClearAllVisible;
        this.selectedCategory = selectedCategory;
        this.highlightedCategory = highlightedCategory;
    }

    /**
     * getSpecialsSelected and getDalreVelSelected expose the two toggles under names that differ
     * from their fields.
     */
    public final boolean getSpecialsSelected() {
        return isSpecialsOn;
    }

    public final boolean getDalreVelSelected() {
        return isDalreVelOn;
    }

    public final boolean isApplyEnabled() {
        return applyEnabled;
    }

    /**
     * Each set bit in mask keeps one old field: 1 sort options, 2 sort item, 4 apply, 8 specials,
     * 16 the other toggle, 32 filters, 64 clear-all, 128 selected category, 256 highlighted
     * category; a clear bit takes the argument instead. For mask 9 (1 and 8) the result keeps the
     * old options and specials flag and takes everything else from the arguments.
     */
    public static FilterAndSortOptionState copyWith$default(
            FilterAndSortOptionState state,
            ArrayList sortOptionItems,
            SortOptionItem selectedSortItem,
            boolean applyEnabled,
            boolean isSpecialsOn,
            boolean isDalreVelOn,
            List selectedFilters,
            boolean isClearAllVisible,
            Category highlightedCategory,
            int mask
    ) {
        List items;
        Category selectedCategory;
        if ((mask & 1) != 0) {
            items = state.sortOptionItems;
        } else {
            items = sortOptionItems;
        }
        if ((mask & 2) != 0) {
            selectedSortItem = state.selectedSortItem;
        }
        SortOptionItem sortItem = selectedSortItem;
        if ((mask & 4) != 0) {
            applyEnabled = state.applyEnabled;
        }
        if ((mask & 8) != 0) {
            isSpecialsOn = state.isSpecialsOn;
        }
        if ((mask & 16) != 0) {
            isDalreVelOn = state.isDalreVelOn;
        }
        if ((mask & 32) != 0) {
            selectedFilters = state.selectedFilters;
        }
        List filters = selectedFilters;
        if ((mask & 64) != 0) {
            isClearAllVisible = state.isClearAllVisible;
        }
        // There is no selectedCategory parameter, so a clear 128 bit drops the selected category
        // to null rather than taking an argument; to keep it the caller must set that bit.
        if ((mask & 128) != 0) {
            selectedCategory = state.selectedCategory;
        } else {
            selectedCategory = null;
        }
        if ((mask & 256) != 0) {
            highlightedCategory = state.highlightedCategory;
        }
        // These three values reach z0_2.r only after the mask has been applied, so what is passed
        // is exactly what gets stored.
        z0_2.r("sortOptionItems", items);
        z0_2.r("selectedSortItem", sortItem);
        z0_2.r("selectedFilters", filters);
        return new FilterAndSortOptionState(items, sortItem, applyEnabled, isSpecialsOn, isDalreVelOn, filters, isClearAllVisible, selectedCategory, highlightedCategory);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first difference returns false,
        // booleans by value and the rest through z0_2.g.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterAndSortOptionState)) {
            return false;
        }
        FilterAndSortOptionState filterAndSortOptionState = (FilterAndSortOptionState) obj;
        if (!z0_2.g(this.sortOptionItems, filterAndSortOptionState.sortOptionItems)) {
            return false;
        }
        if (!z0_2.g(this.selectedSortItem, filterAndSortOptionState.selectedSortItem)) {
            return false;
        }
        if (this.applyEnabled != filterAndSortOptionState.applyEnabled) {
            return false;
        }
        if (this.isSpecialsOn != filterAndSortOptionState.isSpecialsOn) {
            return false;
        }
        if (this.isDalreVelOn != filterAndSortOptionState.isDalreVelOn) {
            return false;
        }
        if (!z0_2.g(this.selectedFilters, filterAndSortOptionState.selectedFilters)) {
            return false;
        }
        if (this.isClearAllVisible != filterAndSortOptionState.isClearAllVisible) {
            return false;
        }
        if (!z0_2.g(this.selectedCategory, filterAndSortOptionState.selectedCategory)) {
            return false;
        }
        if (!z0_2.g(this.highlightedCategory, filterAndSortOptionState.highlightedCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern field by field: sort options, the sort item, each
        // boolean as 1 or 0, selectedFilters through a0_2.g, then the two categories with null as
        // 0.
        int hashCode = this.sortOptionItems.hashCode() * 31;
        int hashCode2 = (this.selectedSortItem.hashCode() + hashCode) * 31;
        int applyHash = this.applyEnabled ? 1 : 0;
        // Options hash 2 and sort item hash 3 give (2*31+3)*31 = 2015, and apply true then makes
        // (2015+1)*31 = 62496 before specials is added.
        int afterApply = (hashCode2 + applyHash) * 31;
        int specialsHash = this.isSpecialsOn ? 1 : 0;
        int afterSpecials = (afterApply + specialsHash) * 31;
        int dalreVelHash = this.isDalreVelOn ? 1 : 0;
        int mixObject = a0_2.g(this.selectedFilters, (afterSpecials + dalreVelHash) * 31, 31);
        int clearAllHash = this.isClearAllVisible ? 1 : 0;
        int afterClearAll = (mixObject + clearAllHash) * 31;
        Category category = this.selectedCategory;
        int selectedHash;
        if (category == null) {
            selectedHash = 0;
        } else {
            selectedHash = category.hashCode();
        }
        int afterSelected = (afterClearAll + selectedHash) * 31;
        Category highlighted = this.highlightedCategory;
        // highlightedCategory's hash is added without a final multiply, so it is the last term of
        // the sum.
        return afterSelected + (highlighted != null ? highlighted.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent categories print as null because string concatenation renders a null reference
        // that way.
        return "FilterAndSortOptionState(sortOptionItems=" + this.sortOptionItems + ", selectedSortItem=" + this.selectedSortItem + ", applyEnabled=" + this.applyEnabled + ", isSpecialsOn=" + this.isSpecialsOn + ", isDalreVelOn=" + this.isDalreVelOn + ", selectedFilters=" + this.selectedFilters + ", isClearAllVisible=" + this.isClearAllVisible + ", selectedCategory=" + this.selectedCategory + ", highlightedCategory=" + this.highlightedCategory + ")";
    }
}
