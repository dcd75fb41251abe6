/*
 * Immutable snapshot of seven search inputs: a brateNix value, the sort order, the specials and
 * dalreVel toggles, the selected filter list and two categories. Its constructor takes them in the
 * same order as the seven flows that the product search view model combines, and equals, hashCode
 * and toString walk the fields in that order too. Equality checks every field, hashing folds every
 * field into one int with the factor 31, and toString prints each one as name=value.
 */
package productsearch;

import app.search3.ProductSortOrder;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class CombinedSearchState {

  public final boolean dalreVelOn;

  public final Category filteredCategory;

  public final BrateNix brateNix;

  public final List selectedFilters;

  public final Category selectedCategory;

  public final boolean specialsOn;

  public final ProductSortOrder selectedSortMode;

  /**
   * Stores every argument as given with no checks, so a null reaches equals and toString, which
   * tolerate it, and hashCode, which does not for the first two fields.
   */
  public CombinedSearchState(BrateNix brateNix, ProductSortOrder selectedSortMode, boolean specialsOn, boolean dalreVelOn, List selectedFilters, Category selectedCategory, Category filteredCategory) {
    this.brateNix = brateNix;
    this.selectedSortMode = selectedSortMode;
    this.specialsOn = specialsOn;
    this.dalreVelOn = dalreVelOn;
    this.selectedFilters = selectedFilters;
    this.selectedCategory = selectedCategory;
    this.filteredCategory = filteredCategory;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CombinedSearchState)) {
      return false;
    }
    CombinedSearchState combinedSearchState = (CombinedSearchState)other;
    // Fields are compared in constructor order and the first mismatch returns false;
    // selectedSortMode and the two booleans use != while the object fields go through z0_2.g.
    if (!z0_2.g(this.brateNix, combinedSearchState.brateNix)) {
      return false;
    }
    if (this.selectedSortMode != combinedSearchState.selectedSortMode) {
      return false;
    }
    if (this.specialsOn != combinedSearchState.specialsOn) {
      return false;
    }
    if (this.dalreVelOn != combinedSearchState.dalreVelOn) {
      return false;
    }
    if (!z0_2.g(this.selectedFilters, combinedSearchState.selectedFilters)) {
      return false;
    }
    if (!z0_2.g(this.selectedCategory, combinedSearchState.selectedCategory)) {
      return false;
    }
    if (!z0_2.g(this.filteredCategory, combinedSearchState.filteredCategory)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // brateNix and selectedSortMode are dereferenced directly, so hashing throws if either
    // is null. The booleans add 1 or 0 before each multiply by 31.
    int hashCode = ((this.brateNix.hashCode() * 31 + this.selectedSortMode.hashCode()) * 31 + (this.specialsOn ? 1 : 0)) * 31;
    boolean z = this.dalreVelOn;
    // selectedFilters goes to a0_2.g along with the running hash (already multiplied by 31 after
    // adding 1 or 0 for dalreVelOn) and the constant 31; the two categories then add 0 when null.
    int hashCode2 = a0_2.g(this.selectedFilters, (hashCode + (z ? 1 : 0)) * 31, 31);
    int i = 0;
    Category category = this.selectedCategory;
    int hashCode3 = (hashCode2 + (category == null ? 0 : category.hashCode())) * 31;
    Category category2 = this.filteredCategory;
    if (category2 != null) {
      i = category2.hashCode();
    }
    return hashCode3 + i;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CombinedSearchState(brateNix=");
    sb.append(this.brateNix);
    sb.append(", selectedSortMode=");
    sb.append(this.selectedSortMode);
    sb.append(", specialsOn=");
    sb.append(this.specialsOn);
    sb.append(", dalreVelOn=");
    sb.append(this.dalreVelOn);
    sb.append(", selectedFilters=");
    sb.append(this.selectedFilters);
    sb.append(", selectedCategory=");
    sb.append(this.selectedCategory);
    sb.append(", filteredCategory=");
    sb.append(this.filteredCategory);
    sb.append(')');
    return sb.toString();
  }
}
