/*
 * Holds one snapshot of the search inputs: shopping mode, sort order, specials toggle, filters,
 * selected and filtered categories, and search term. Equality takes all seven fields into account.
 * CombinedStateMapper reads one snapshot per emission to start a search and to echo these inputs
 * in the results state.
 */
package app.dalrevel.results;

import app.screens.ViewHelpers;
import app.search3.ProductSortOrder;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class CombinedState {
  public final BrateNix brateNix;

  public final ProductSortOrder sortMode;

  public final boolean isSpecialsOn;

  public final List searchFilters;

  public final Category selectedCategory;

  public final Category filteredCategory;

  public final String searchTerm;

  /**
   * Values are stored as passed. searchFilters is kept by reference, so changing that list later
   * changes the equals and hashCode results of this state.
   */
  public CombinedState(BrateNix brateNix, ProductSortOrder sortMode, boolean isSpecialsOn,
      List searchFilters, Category selectedCategory, Category filteredCategory,
      String searchTerm) {
    this.brateNix = brateNix;
    this.sortMode = sortMode;
    this.isSpecialsOn = isSpecialsOn;
    this.searchFilters = searchFilters;
    this.selectedCategory = selectedCategory;
    this.filteredCategory = filteredCategory;
    this.searchTerm = searchTerm;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CombinedState)) return false;
    CombinedState self = this;
    CombinedState o = (CombinedState) other;
    if (!z0_2.g(self.brateNix, o.brateNix)) return false;
    // sortMode is compared by reference with !=, so two distinct but equal sort objects make the
    // states unequal.
    if (self.sortMode != o.sortMode) return false;
    if (self.isSpecialsOn != o.isSpecialsOn) return false;
    if (!z0_2.g(self.searchFilters, o.searchFilters)) return false;
    if (!z0_2.g(self.selectedCategory, o.selectedCategory)) return false;
    if (!z0_2.g(self.filteredCategory, o.filteredCategory)) return false;
    if (!z0_2.g(self.searchTerm, o.searchTerm)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    CombinedState self = this;
    // brateNix, sortMode and searchTerm are hashed without a null check, so a null in any of
    // them throws here. Either category may be null and then counts as 0.
    int h = self.brateNix.hashCode() * 31;
    // Each step multiplies the running value by 31 and then adds the next field, so moving a value
    // to a different field usually changes the hash. Overflow simply wraps.
    h += self.sortMode.hashCode();
    h = h * 31;
    h += self.isSpecialsOn ? 1 : 0;
    h = h * 31;
    // searchFilters is folded in by a0_2.g with the running value and 31. Its result is used
    // directly as the base for adding selectedCategory.
    h = a0_2.g(self.searchFilters, h, 31);
    h += (self.selectedCategory == null ? 0 : self.selectedCategory.hashCode());
    h = h * 31;
    h += (self.filteredCategory == null ? 0 : self.filteredCategory.hashCode());
    h = h * 31;
    h += self.searchTerm.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return ViewHelpers.appendTwo(new StringBuilder().append("CombinedState(brateNix=").append(this.brateNix).append(", sortMode=").append(this.sortMode).append(", isSpecialsOn=").append(this.isSpecialsOn).append(", searchFilters=").append(this.searchFilters).append(", selectedCategory=").append(this.selectedCategory).append(", filteredCategory=").append(this.filteredCategory).append(", searchTerm="), this.searchTerm, ")");
  }
}
