/*
 * Immutable state of the category filter screen: the filter rows, the selected category id,
 * whether apply is enabled, and an optional error from loading subcategories. copy$default builds
 * a changed copy, and its bitmask chooses which fields keep their old values. equals, hashCode and
 * toString cover all four fields.
 */
package app.categories;

import com.dorredor.android.core_models.base_repository.DomainException;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFilterState {
    public final boolean applyEnabled;
    public final List categoryFilterItems;
    public final String selectedCategoryId;
    public final DomainException subCategoriesError;

    public CategoryFilterState(List categoryFilterItems, String selectedCategoryId, boolean applyEnabled, DomainException subCategoriesError) {
        z0_2.r("categoryFilterItems", categoryFilterItems);
        this.categoryFilterItems = categoryFilterItems;
        this.selectedCategoryId = selectedCategoryId;
        this.applyEnabled = applyEnabled;
        this.subCategoriesError = subCategoriesError;
    }

    /**
     * A set bit keeps the old value: 1 keeps the list (else items is used), 2 keeps
     * selectedCategoryId, 4 keeps applyEnabled, and 8 keeps the error (else domainException is
     * used). Example: mask 14 (2|4|8) replaces only the list, and mask 7 (1|2|4) replaces only the
     * error.
     */
    public static CategoryFilterState copy$default(CategoryFilterState state, ArrayList items, DomainException domainException, int mask) {
        List list = items;
        if ((mask & 1) != 0) {
            list = state.categoryFilterItems;
        }
        // No argument exists for bits 2 and 4, so clearing them resets to null and false. For
        // example, mask 13 (1|4|8) keeps everything except the selection, which becomes null.
        String selectedCategoryId = (mask & 2) != 0 ? state.selectedCategoryId : null;
        boolean applyEnabled = (mask & 4) != 0 ? state.applyEnabled : false;
        DomainException error = domainException;
        if ((mask & 8) != 0) {
            error = state.subCategoriesError;
        }
        z0_2.r("categoryFilterItems", list);
        return new CategoryFilterState(list, selectedCategoryId, applyEnabled, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterState)) {
            return false;
        }
        CategoryFilterState other = (CategoryFilterState) obj;
        if (!z0_2.g(this.categoryFilterItems, other.categoryFilterItems)) {
            return false;
        }
        if (!z0_2.g(this.selectedCategoryId, other.selectedCategoryId)) {
            return false;
        }
        if (this.applyEnabled != other.applyEnabled) {
            return false;
        }
        return z0_2.g(this.subCategoriesError, other.subCategoriesError);
    }

    @Override
    public final int hashCode() {
        // Trace for an empty list, no selection, apply enabled and no error: an empty List hashes
        // to 1, so 31, then (31+0)*31 = 961, then (961+1)*31 = 29822, then +0 gives 29822.
        int hashCode = this.categoryFilterItems.hashCode() * 31;
        String selectedCategoryId = this.selectedCategoryId;
        int result = (hashCode + (selectedCategoryId == null ? 0 : selectedCategoryId.hashCode())) * 31;
        result = (result + (this.applyEnabled ? 1 : 0)) * 31;
        DomainException domainException = this.subCategoriesError;
        return result + (domainException == null ? 0 : domainException.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryFilterState(categoryFilterItems=");
        sb.append(this.categoryFilterItems);
        sb.append(", selectedCategoryId=");
        sb.append(this.selectedCategoryId);
        sb.append(", applyEnabled=");
        sb.append(this.applyEnabled);
        sb.append(", subCategoriesError=");
        sb.append(this.subCategoriesError);
        sb.append(")");
        return sb.toString();
    }
}
