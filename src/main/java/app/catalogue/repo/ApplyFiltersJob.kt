/*
 * Packs the chosen sort, flags, filters and category into an ApplyFiltersState and sends it on the
 * view model's event channel.
 */
package app.catalogue.repo

import app.filters.ApplyFiltersState
import app.product.sort.SortOptionItem
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter

suspend fun ProductFilterViewModel.applyFiltersJob(
    sortItem: SortOptionItem,
    includeSpecials: Boolean,
    includeDalreVel: Boolean,
    selectedFilters: List<ProductSearchFilter>,
    category: Category?,
) {
    // Suspends until an eventFlow collector receives the value, because the channel has no buffer.
    this.eventChannel.send(
        ApplyFiltersState(
            sortItem = sortItem,
            includeSpecials = includeSpecials,
            includeDalreVel = includeDalreVel,
            selectedFilters = selectedFilters,
            category = category,
        ),
    )
}
