/*
 * Turns the browse screen's inputs into a paged product search in two steps, each run as a
 * suspending flow transform that gets a collector and a value. Case 0 takes eight combined inputs,
 * writes them into uiStateFlow, sets the analytics context and a new search id, and emits a
 * CombinedState. Case 1 takes that CombinedState, clears the refreshing flag, starts
 * searchProducts with the id that case 0 stored, and forwards a flow that combines the results
 * with sync, shop-similar and filter-category state. The two steps share viewModel.uiStateFlow and
 * productSearchIdProvider.currentId.
 */
package com.dorredor.android.ellezo_v2

import app.analytics.products.SharedAnalyticsContext
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_product.sort.SortOptionItem
import com.google.android.play.core.assetpacks.z0_2
import app.compose.helpers.ComposeUiHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import app.dalrevel.results.StateFlowBuilder
import java.util.UUID

// Case 0: receives the combined browse inputs, updates the UI state and emits a CombinedState
// Case 1: receives a CombinedState, starts the product search and emits the combined result flow
internal class CategorySelectionFlow(private val caseId: Int, private val viewModel: ElleZoViewModel) {

    /**
     * values must be an Array for case 0 and a CombinedState for any other caseId, or a cast
     * throws ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Any) {
        when (caseId) {
            0 -> {
                // The element order is fixed, and slots 4, 6 and 7 are all Boolean, so swapping
                // two of them upstream would not throw; it would just apply the flags to the wrong
                // settings.
                val arr = values as Array<Any?>
                val category = arr[0] as Category?
                val selectedCategory = arr[1] as Category
                val brateNix = arr[2] as BrateNix
                val sortOption = arr[3] as SortOptionItem
                val isSpecialsOn = arr[4] as Boolean
                val searchFilters = arr[5] as List<ProductSearchFilter>
                val isReloadRequested = arr[6] as Boolean
                val isDalreVelOn = arr[7] as Boolean

                val current = viewModel.uiStateFlow.value
                // Worked example: specials true, DalreVel false and a brateNix that passes
                // isVelraLixOrDelivery gives showSpecials true and showDalreVel true, while
                // DalreVel true forces showSpecials false whatever the brateNix is.
                viewModel.uiStateFlow.value = current.copy(
                    selectedCategory = selectedCategory,
                    subCategory = category,
                    showSpecials = !isDalreVelOn && ComposeUiHelpers.isVelraLixOrDelivery(brateNix),
                    showDalreVel = isSpecialsOn || isDalreVelOn,
                    showCategoryScreen = isReloadRequested,
                    showError = false,
                    sortModeAlphaAdded = sortOption.sortMode,
                    isRefreshing = false,
                    searchFilters = searchFilters
                )
                viewModel.listAnalytics.coroutineSource = SharedAnalyticsContext(selectedCategory)
                // Each emission gets a fresh random id, and case 1 reads it back as the search
                // correlationId.
                viewModel.productSearchIdProvider.currentId = UUID.randomUUID().toString()

                val shouldShowSpecials = isSpecialsOn || isDalreVelOn
                // The subcategory is used when one is set; otherwise the search runs on the
                // selected category.
                val categoryForSearch = category ?: selectedCategory
                // isSpecialsOn holds the OR of both flags, so specials false with DalreVel true is
                // still stored as true.
                val combinedState = CombinedState(
                    brateNix = brateNix,
                    category = categoryForSearch,
                    sortItem = sortOption,
                    isSpecialsOn = shouldShowSpecials,
                    searchFilters = searchFilters,
                    isDalreVelOn = isReloadRequested
                )
                collector.emit(combinedState)
            }
            else -> {
                val combinedState = values as CombinedState
                val current = viewModel.uiStateFlow.value
                // Only isRefreshing changes; every other UI field keeps what case 0 wrote.
                val updated = current.copy(
                    isRefreshing = false
                )
                viewModel.uiStateFlow.value = updated

                val brateNix = combinedState.brateNix
                val category = combinedState.category
                val specialsOnly = combinedState.isSpecialsOn
                val searchFilters = combinedState.searchFilters
                val dalreVelOnly = combinedState.isDalreVelOn

                // The sort option reaches the search as the string from label(), not as the item
                // itself.
                val sortApiLabel = combinedState.sortItem.label()
                val pageCorrelationId = viewModel.productSearchIdProvider.currentId
                // The handler receives the same brateNix, category and specials flag as the
                // search, so pages it handles match this query.
                val paginationHandler = ProductPageLoadedHandler(
                    viewModel = viewModel,
                    brateNix = brateNix,
                    category = category,
                    specialsOnly = specialsOnly
                )
                val pagingFlow = viewModel.productSearchUseCase.searchProducts(
                    pageUrl = "",
                    category = category,
                    sort = sortApiLabel,
                    specialsOnly = specialsOnly,
                    dalreVelOnly = dalreVelOnly,
                    correlationId = pageCorrelationId,
                    search = searchFilters,
                    paginationHandler = paginationHandler
                )
                val cachedPagingFlow = z0_2.i(pagingFlow, viewModel.viewModelScope)
                // Combine with sync state, shop similar state, filter categories, and builder
                val resultFlow = combine(
                    cachedPagingFlow,
                    viewModel.stateSyncFlow,
                    viewModel.shopSimilarHelper.activeRequestIdState,
                    viewModel.shopSimilarHelper.pendingIdsState,
                    viewModel.filterCategoriesFlow,
                    StateFlowBuilder(1, null)
                )
                // combine emits once every source has produced a value, and again whenever any of
                // the six changes; emitAll forwards each of these to collector for as long as this
                // call runs.
                collector.emitAll(resultFlow)
            }
        }
    }
}
