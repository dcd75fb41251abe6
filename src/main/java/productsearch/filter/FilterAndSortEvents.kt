package productsearch.filter

import app.categories.ApplyFilter
import app.categories.CategoryFilterItem
import app.categories.CategoryFilterState
import app.categories.Event
import app.catalogue.repo.ProductFilterViewModel
import app.filters.ApplyFiltersState
import app.filters.CategoryEvent
import app.filters.CategoryOption
import app.filters.CategoryState
import app.filters.ChildFilterState
import app.filters.Filter
import app.filters.FilterActionTypes
import app.filters.FilterAndSortOptionEvent
import app.filters.FilterItem
import app.filters.FilterState
import app.filters.FilterSuccessState
import app.filters.SortOption
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.SlotList
import app.locationtracking.UiFailure
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.search.ProductSearchFilterValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The filter view model's events as the filter-and-sort screen reads them: SPECIALS_FILTER is sent
 * by emitBackEvent, BOUGHT_BEFORE_FILTER by emitDismissEvent and CATEGORY_FILTER by emitFilterUpdate
 * once the child filter's values are published.
 */
fun FilterItem.toFilterAndSortOptionEvent(): FilterAndSortOptionEvent = when (this) {
    FilterActionTypes.SPECIALS_FILTER -> FilterAndSortOptionEvent.Back
    FilterActionTypes.BOUGHT_BEFORE_FILTER -> FilterAndSortOptionEvent.Dismiss
    FilterActionTypes.CATEGORY_FILTER -> FilterAndSortOptionEvent.OpenChildFilter
    is ApplyFiltersState -> FilterAndSortOptionEvent.Apply(
        selectedFilters.filterIsInstance<ProductSearchFilter>(),
        sortItem,
        isDalreVelOn,
    )
    else -> throw IllegalStateException("Unknown filter event $this")
}

/** A filter panel state as the child filter screen reads it; loading and failed panels show no values. */
@Suppress("UNCHECKED_CAST")
fun FilterState.toChildFilterState(): ChildFilterState = when (this) {
    is FilterSuccessState -> ChildFilterState(
        Filter(filterType, filterItems as List<ProductSearchFilterValue>),
        selectedFilterItems as List<ProductSearchFilterValue>,
    )
    else -> ChildFilterState(Filter(filterType, emptyList()))
}

fun StateFlow<FilterState>.toChildFilterStates(scope: CoroutineScope): StateFlow<ChildFilterState> =
    map { it.toChildFilterState() }.stateIn(scope, SharingStarted.Eagerly, value.toChildFilterState())

/** The category view model's state as the category sheet reads it. */
fun SlotList.toCategoryState(): CategoryState = when (this) {
    is LoadingState -> CategoryState(isLoading = true)
    is UiFailure -> CategoryState(hasError = true)
    is LoadedResult<*> -> CategoryState(
        categories = ((value as CategoryFilterState?)?.categoryFilterItems.orEmpty()).map {
            val item = it as CategoryFilterItem
            CategoryOption(item.id, item.title, item.selected, item.expandable)
        },
    )
    else -> CategoryState()
}

fun StateFlow<SlotList>.toCategoryStates(scope: CoroutineScope): StateFlow<CategoryState> =
    map { it.toCategoryState() }.stateIn(scope, SharingStarted.Eagerly, value.toCategoryState())

/**
 * Applying the category filter hands the category to [onCategoryApplied] and closes the sheet; a
 * selection only updates the sheet's state.
 */
fun Flow<Event>.toCategoryEvents(onCategoryApplied: (Category?) -> Unit): Flow<CategoryEvent> =
    mapNotNull {
        if (it is ApplyFilter) {
            onCategoryApplied(it.category)
            CategoryEvent.Applied
        } else {
            null
        }
    }

/** The screen's apply callback, with the specials switch and category read from the filter state. */
internal fun SortOptionResultLambda.withFilterState(
    viewModel: ProductFilterViewModel
): (List<Filter>, SortOption?, Boolean) -> Unit = { filters, sortOption, dalreVelOn ->
    val state = viewModel.uiState.value
    this(sortOption ?: state.selectedSortItem, state.isSpecialsOn, dalreVelOn, filters, state.highlightedCategory)
}
