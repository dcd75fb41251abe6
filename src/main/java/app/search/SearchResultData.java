/*
 * Value object for one search screen: results view state, product data source, the product whose
 * similar items are loading, and the ids with no similar items. Equality and hashing cover all
 * four fields in the same order; only the loading product id is null-guarded in hashCode, and it
 * is the one constructor argument not passed to z0_2.r.
 */
package app.search;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Set;

import app.ellezo.state.ProductByCategoryState;
import app.product2.ProductItemDataSource;

public final class SearchResultData {
  public final ProductItemDataSource productItemDataSource;
  public final ProductByCategoryState searchResultsViewState;
  public final Long shopSimilarLoadingProductId;
  public final Set<Long> shopSimilarNoItemsAvailableSet;

  public SearchResultData(ProductByCategoryState productByCategoryState, ProductItemDataSource productItemDataSource, Long l, Set<Long> set) {
    z0_2.r("searchResultsViewState", productByCategoryState);
    z0_2.r("productItemDataSource", productItemDataSource);
    z0_2.r("shopSimilarNoItemsAvailableSet", set);
    this.searchResultsViewState = productByCategoryState;
    this.productItemDataSource = productItemDataSource;
    this.shopSimilarLoadingProductId = l;
    this.shopSimilarNoItemsAvailableSet = set;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SearchResultData)) {
      return false;
    }
    SearchResultData other = (SearchResultData) o;
    // Fields are checked in the order view state, data source, loading id, no-items set, returning
    // false at the first pair the check rejects.
    if (!z0_2.g(this.searchResultsViewState, other.searchResultsViewState)) {
      return false;
    }
    if (!z0_2.g(this.productItemDataSource, other.productItemDataSource)) {
      return false;
    }
    if (!z0_2.g(this.shopSimilarLoadingProductId, other.shopSimilarLoadingProductId)) {
      return false;
    }
    if (!z0_2.g(this.shopSimilarNoItemsAvailableSet, other.shopSimilarNoItemsAvailableSet)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier fold where a null loading id adds 0. Example with hashes 1, 2, null
    // and 3: ((1*31 + 2)*31 + 0)*31 + 3 = 31716.
    int result = this.searchResultsViewState.hashCode() * 31;
    result = (this.productItemDataSource.hashCode() + result) * 31;
    Long loadingProductId = this.shopSimilarLoadingProductId;
    result = (result + (loadingProductId == null ? 0 : loadingProductId.hashCode())) * 31;
    return this.shopSimilarNoItemsAvailableSet.hashCode() + result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SearchResultData(searchResultsViewState=");
    sb.append(this.searchResultsViewState);
    sb.append(", productItemDataSource=");
    sb.append(this.productItemDataSource);
    sb.append(", shopSimilarLoadingProductId=");
    sb.append(this.shopSimilarLoadingProductId);
    sb.append(", shopSimilarNoItemsAvailableSet=");
    sb.append(this.shopSimilarNoItemsAvailableSet);
    sb.append(")");
    return sb.toString();
  }
}
