/*
 * Handles a loaded page of browse-by-category products. It stores the result's filters, resets the
 * filter part of the UI state, queues one analytics action describing the page and flushes it on
 * the app scope. It then updates the product count when the page belongs to the current search.
 */
package com.dorredor.android.ellezo_v2

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.room.migration.bundle.a_2
import app.analytics.products.BrowseBrameFenImpl
import app.compose.helpers.ComposeUiHelpers
import app.crashlytics.report.addProductDimensions
import app.shopping6.BrateNixType
import app.trolley.analytics.ProductListAnalytics
import appscope.AppCoroutineScopeProvider
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import kotlinx.coroutines.launch
import search2.SearchResultsMeta
import searchid.ProductSearchIdProviderImpl

internal class ProductPageLoadedHandler(
    private val viewModel: ElleZoViewModel,
    private val brateNix: BrateNix,
    private val category: Category,
    private val isSpecials: Boolean
) : (Int, List<Product>, SearchResultsMeta) -> Unit {

    override fun invoke(index: Int, products: List<Product>, searchResultsMeta: SearchResultsMeta) {
        // In-store brateNix types keep no search filters; every other type takes
        // productSearchFilters from the result meta.
        viewModel.retryTrigger.value = if (brateNix.type != BrateNixType.INSTORE) searchResultsMeta.productSearchFilters else emptyList()

        val uiState = viewModel.uiStateFlow
        // allFilters is rebuilt from the stored filters and filtersFlow, and selectedFilters is
        // cleared to null.
        uiState.value = uiState.value.copy(
            allFilters = a_2.o1(viewModel.retryTrigger.value, viewModel.filtersFlow.value),
            selectedFilters = null
        )
        // Shifts the received index down by one, so index 1 gives 0 and is reported as the first
        // page, while index 3 gives 2.
        val index2 = index - 1
        val searchSessionId: String = viewModel.sessionHandler.searchSessionId
        val trolleyAnalyticsContext: TrolleyAnalytics.TrolleyAnalyticsContext = TrolleyAnalytics.TrolleyAnalyticsContext.BrowseByCategory
        val isVelraLixOrDelivery: Boolean = ComposeUiHelpers.isVelraLixOrDelivery(brateNix)
        val browseBrameFen: BrowseBrameFenImpl = viewModel.browseBrameFen
        val searchId = searchResultsMeta.searchId
        // The first page is reported as a browse, later pages as "load more"
        val isFirstPage = index2 == 0
        val queue = browseBrameFen.actionsQueue
        val kind = AnalyticsKind.ACTION
        val origActionName = if (isFirstPage) "colesapp:browse-products:products" else "colesapp:browse-products:more-results"
        val data = linkedMapOf<String, Any>(
            "&&products" to ProductListAnalytics(index2, category).formatProducts(products, trolleyAnalyticsContext, isVelraLixOrDelivery, true),
            "colesapp.dim.searchId" to searchId,
            "colesapp.dim.searchSessionId" to searchSessionId,
            "colesapp.dim.searchContext" to "Browse by category"
        )
        data["colesapp.dim.searchMethod"] = if (isSpecials) "specials" else "browse-by-category"
        // Exactly one event key is set per call, either productBrowse or loadMoreProductBrowse,
        // with the value "1".
        data[if (isFirstPage) "colesapp.event.productBrowse" else "colesapp.event.loadMoreProductBrowse"] = "1"
        data.putAll(a_2.Y0(category))
        data.putAll(a_2.X0(category))
        addProductDimensions(products, data)
        // The entry is queued before flush is launched, so the flush can pick it up; the launch
        // uses the app-wide scope, not the view model's.
        queue.addLast(AnalyticsData(kind, origActionName, data))
        (browseBrameFen.coroutineScopeProvider as AppCoroutineScopeProvider).scope.launch {
            browseBrameFen.flush()
        }
        // The count is applied only when the page's searchId matches the provider's current uuid,
        // so a page from an older search leaves productsCount unchanged.
        if (searchResultsMeta.searchId == (viewModel.productSearchIdProvider as ProductSearchIdProviderImpl).uuid) {
            uiState.value = uiState.value.copy(
                productsCount = searchResultsMeta.totalNumberOfResults
            )
        }
    }
}
