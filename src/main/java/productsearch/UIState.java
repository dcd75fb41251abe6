/*
 * Immutable value that the search screen renders. It holds the search term, a products flow, two
 * shared snapshot-state holders for result metadata and the sort-filter toggle, a brateNix value,
 * the sort order, four booleans, the selected filters and two categories. The booleans come in two
 * pairs, isSpecialsEnabled with specialsOn and isDalreVelEnabled with dalreVelOn, and all thirteen
 * fields take part in equals, hashCode and toString.
 */
package productsearch;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.search3.ProductSortOrder;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class UIState {

  /**
   * Held by reference: the view model's initial state passes its own searchResultsMetaState, so
   * changes to that holder are visible through this field without building a new UIState.
   */
  public final ParcelableSnapshotMutableState searchResultsMeta;

  public final ParcelableSnapshotMutableState isSortProductFilterEnabled;

  public final String searchTerm;

  /**
   * Not checked by the constructor, yet hashCode dereferences it, so a null products flow makes
   * hashing throw NullPointerException.
   */
  public final Flow productsFlow;

  public final BrateNix brateNix;

  /**
   * Separate from dalreVelOn; the two are set from different constructor arguments and compared
   * independently.
   */
  public final boolean isDalreVelEnabled;

  public final boolean isSpecialsEnabled;

  public final Category selectedCategory;

  public final ProductSortOrder selectedSortMode;

  public final Category filteredCategory;

  public final List selectedFilters;

  public final boolean dalreVelOn;

  public final boolean specialsOn;

  /**
   * Only searchTerm, searchResultsMeta, selectedSortMode and isSortProductFilterEnabled are
   * checked. productsFlow, brateNix, selectedFilters and both categories are stored as
   * given. The view model's initial state passes null for brateNix and both categories.
   */
  public UIState(String searchTerm, Flow productsFlow, ParcelableSnapshotMutableState searchResultsMeta, BrateNix brateNix, ProductSortOrder selectedSortMode, boolean isSpecialsEnabled, boolean isDalreVelEnabled, ParcelableSnapshotMutableState isSortProductFilterEnabled, boolean specialsOn, boolean dalreVelOn, List selectedFilters, Category selectedCategory, Category filteredCategory) {
    z0_2.r("searchTerm", searchTerm);
    z0_2.r("searchResultsMeta", searchResultsMeta);
    z0_2.r("selectedSortMode", selectedSortMode);
    z0_2.r("isSortProductFilterEnabled", isSortProductFilterEnabled);
    this.searchTerm = searchTerm;
    this.productsFlow = productsFlow;
    this.searchResultsMeta = searchResultsMeta;
    this.brateNix = brateNix;
    this.selectedSortMode = selectedSortMode;
    this.isSpecialsEnabled = isSpecialsEnabled;
    this.isDalreVelEnabled = isDalreVelEnabled;
    this.isSortProductFilterEnabled = isSortProductFilterEnabled;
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
    if (!(other instanceof UIState)) {
      return false;
    }
    UIState uiState = (UIState)other;
    // Fields are compared in constructor order and the first difference returns false; the sort
    // mode and the four booleans use !=, and the rest go through z0_2.g, including the two
    // snapshot-state holders themselves.
    if (!z0_2.g(this.searchTerm, uiState.searchTerm)) {
      return false;
    }
    if (!z0_2.g(this.productsFlow, uiState.productsFlow)) {
      return false;
    }
    if (!z0_2.g(this.searchResultsMeta, uiState.searchResultsMeta)) {
      return false;
    }
    if (!z0_2.g(this.brateNix, uiState.brateNix)) {
      return false;
    }
    if (this.selectedSortMode != uiState.selectedSortMode) {
      return false;
    }
    if (this.isSpecialsEnabled != uiState.isSpecialsEnabled) {
      return false;
    }
    if (this.isDalreVelEnabled != uiState.isDalreVelEnabled) {
      return false;
    }
    if (!z0_2.g(this.isSortProductFilterEnabled, uiState.isSortProductFilterEnabled)) {
      return false;
    }
    if (this.specialsOn != uiState.specialsOn) {
      return false;
    }
    if (this.dalreVelOn != uiState.dalreVelOn) {
      return false;
    }
    if (!z0_2.g(this.selectedFilters, uiState.selectedFilters)) {
      return false;
    }
    if (!z0_2.g(this.selectedCategory, uiState.selectedCategory)) {
      return false;
    }
    if (!z0_2.g(this.filteredCategory, uiState.filteredCategory)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.searchTerm.hashCode();
    // Each step adds a field's hash and multiplies by 31; a null brateNix or category adds 0, and
    // a boolean adds 1 or 0. With every nullable field null and every boolean false, those steps
    // add nothing but still scale the running total by 31.
    int hashCode2 = (this.searchResultsMeta.hashCode() + ((hashCode * 31 + this.productsFlow.hashCode()) * 31)) * 31;
    BrateNix brateNix = this.brateNix;
    int hashCode3 = (this.selectedSortMode.hashCode() + ((hashCode2 + (brateNix == null ? 0 : brateNix.hashCode())) * 31)) * 31;
    int i2 = (hashCode3 + (this.isSpecialsEnabled ? 1 : 0)) * 31;
    int hashCode4 = (this.isSortProductFilterEnabled.hashCode() + ((i2 + (this.isDalreVelEnabled ? 1 : 0)) * 31)) * 31;
    int i3 = (hashCode4 + (this.specialsOn ? 1 : 0)) * 31;
    // selectedFilters goes to a0_2.g along with the running hash (already multiplied by 31 after
    // dalreVelOn) and the constant 31.
    int g = a0_2.g(this.selectedFilters, (i3 + (this.dalreVelOn ? 1 : 0)) * 31, 31);
    int hashCode5 = (g + (this.selectedCategory == null ? 0 : this.selectedCategory.hashCode())) * 31;
    Category category = this.filteredCategory;
    return hashCode5 + (category != null ? category.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Prints all thirteen fields in constructor order; the holders and productsFlow appear through
    // their own toString.
    StringBuilder sb = new StringBuilder("UIState(searchTerm=");
    sb.append(this.searchTerm);
    sb.append(", productsFlow=");
    sb.append(this.productsFlow);
    sb.append(", searchResultsMeta=");
    sb.append(this.searchResultsMeta);
    sb.append(", brateNix=");
    sb.append(this.brateNix);
    sb.append(", selectedSortMode=");
    sb.append(this.selectedSortMode);
    sb.append(", isSpecialsEnabled=");
    sb.append(this.isSpecialsEnabled);
    sb.append(", isDalreVelEnabled=");
    sb.append(this.isDalreVelEnabled);
    sb.append(", isSortProductFilterEnabled=");
    sb.append(this.isSortProductFilterEnabled);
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
