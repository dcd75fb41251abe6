/*
 * Immutable value holding the filter choices to apply: a sort item, two toggles, the selected
 * filter list and an optional category. equals, hashCode and toString all cover the same five
 * fields, so two instances built from the same choices compare equal and hash alike.
 */
package app.filters;

import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import app.product.sort.SortOptionItem;

public final class ApplyFiltersState extends FilterItem {
    public final SortOptionItem sortItem;
    public final boolean isSpecialsOn;
    public final boolean isDalreVelOn;
    public final List selectedFilters;
    /**
     * May be null, and equals, hashCode and toString all allow for that; only sortItem and
     * selectedFilters go through z0_2.r in the constructor.
     */
    public final Category selectedCategory;

    public ApplyFiltersState(
            SortOptionItem sortItem,
            boolean isSpecialsOn,
            boolean isDalreVelOn,
            List selectedFilters,
            Category selectedCategory
    ) {
        z0_2.r("sortItem", sortItem);
        z0_2.r("selectedFilters", selectedFilters);
        this.sortItem = sortItem;
        this.isSpecialsOn = isSpecialsOn;
        this.isDalreVelOn = isDalreVelOn;
        this.selectedFilters = selectedFilters;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyFiltersState)) {
            return false;
        }
        ApplyFiltersState applyFiltersState = (ApplyFiltersState) obj;
        if (!z0_2.g(this.sortItem, applyFiltersState.sortItem)) {
            return false;
        }
        if (this.isSpecialsOn != applyFiltersState.isSpecialsOn) {
            return false;
        }
        if (this.isDalreVelOn != applyFiltersState.isDalreVelOn) {
            return false;
        }
        if (!z0_2.g(this.selectedFilters, applyFiltersState.selectedFilters)) {
            return false;
        }
        if (!z0_2.g(this.selectedCategory, applyFiltersState.selectedCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sortItem.hashCode();
        int specialsHash = this.isSpecialsOn ? 1 : 0;
        // Each boolean counts as 1 or 0; a sortItem hash of 5 with specials on gives (5*31+1)*31 =
        // 4836 before the other toggle is added.
        int afterSpecials = ((hashCode * 31) + specialsHash) * 31;
        int dalreVelHash = this.isDalreVelOn ? 1 : 0;
        // The running value is multiplied by 31 again and handed with selectedFilters to a0_2.g,
        // and the category hash, with null counting as 0, is added last.
        int mixObject = a0_2.g(this.selectedFilters, (afterSpecials + dalreVelHash) * 31, 31);
        Category category = this.selectedCategory;
        return mixObject + (category == null ? 0 : category.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is ApplyFilters, not the class name.
        return "ApplyFilters(sortItem=" + this.sortItem + ", isSpecialsOn=" + this.isSpecialsOn + ", isDalreVelOn=" + this.isDalreVelOn + ", selectedFilters=" + this.selectedFilters + ", selectedCategory=" + this.selectedCategory + ")";
    }
}
