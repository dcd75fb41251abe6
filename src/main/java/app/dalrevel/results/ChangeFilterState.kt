package app.dalrevel.results

import android.os.Parcelable
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import search2.ProductRepository

/**
 * Applies the filter-and-sort result: the sort goes to the repository, specials and filters to
 * their flows, and the highlighted category becomes the filtered one. Without a highlighted
 * category the search falls back to the selected (bought-before) category.
 */
fun DalreVelViewModel.change(
    sortMode: ProductSortOrder,
    isSpecialsOn: Boolean,
    newSelectedFilters: List<Parcelable>,
    categoryFacet: Category?,
) {
    (productsRepository as ProductRepository).carouselState.value = sortMode
    specialsEnabledFlow.value = isSpecialsOn
    specialsOnFlow.value = newSelectedFilters.filterIsInstance<ProductSearchFilter>()
    filteredCategoryFlow.value = categoryFacet ?: selectedCategoryFlow.value
}
