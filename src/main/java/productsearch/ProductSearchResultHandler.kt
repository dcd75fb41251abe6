/*
 * Routes one untyped callback value to a fragment or view model action, selected by an integer
 * code fixed at construction. invoke(Any?) casts the value to the type each code expects. It then
 * either handles the case inline or forwards to invoke(Boolean), handleProductAction or
 * handleError, and each of these switches on the same code again. Codes 0, 3 and 6 expect a
 * ProductSearchResultFragment as the receiver and all other codes a ProductSearchViewModel, so a
 * mismatched pairing fails with a cast error when the callback fires.
 */
package productsearch

import analytics.AnalyticsEvent
import analytics.EventType
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import app.listing.adapter.ProductDelegateItem
import com.dorredor.android.core_product.product.IProductConfig
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch
import app.list.model.ListType
import searchanalytics.FilterToggleState
import searchtype.SearchMethod

/**
 * Callback shared by the search result screen; [kind] selects which fragment or view model action runs.
 */
class ProductSearchResultHandler(
    val kind: Int,
    private val receiver: Any,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Codes 0 and 9 and any other unlisted code end up in handleError, where 0 and 9 have
        // their own branches and the rest share the retry tracking. For every code, a null or
        // wrongly typed value fails on its cast.
        when (kind) {
            0 -> handleError(value as Throwable)
            // Codes 1 and 2 both go to invoke(Boolean), which treats 1 as the specials toggle and
            // every other code as the bought-before toggle.
            1 -> invoke(value as Boolean)
            2 -> invoke(value as Boolean)
            // Codes 3, 4 and 5 share handleProductAction, where they open product details, add to
            // a list and add to favourites.
            3 -> handleProductAction(value as ProductDelegateItem)
            4 -> handleProductAction(value as ProductDelegateItem)
            5 -> handleProductAction(value as ProductDelegateItem)
            6 -> {
                val productConfig = value as IProductConfig
                val fragment = receiver as ProductSearchResultFragment
                val viewModel = fragment.viewModel
                // The fragment's toString text is passed as the tag for the trolley call.
                val tag = fragment.toString()
                viewModel.viewModelScope.launch { viewModel.addToTrolley(productConfig, tag) }
            }
            7 -> {
                val suggestion = value as String
                val viewModel = receiver as ProductSearchViewModel
                val resultBundle = viewModel.searchResultBundle
                val listId = resultBundle.listId
                // A did-you-mean tap starts a new search for the suggestion. It keeps the current
                // list id, search source and nested flag, sets the method to DID_YOU_MEAN and
                // passes null as the second argument.
                val searchMethod = SearchMethod.DID_YOU_MEAN
                val searchSource = resultBundle.searchSource
                val isNestedSearch = resultBundle.isNestedSearch
                val bundle = ProductSearchResultNavigationItem.ProductSearchResultBundle(
                    suggestion,
                    null,
                    searchMethod,
                    searchSource,
                    listId = listId,
                    isNestedSearch = isNestedSearch,
                )
                viewModel.containerViewModel.navigateToSearchResult(bundle)
            }
            8 -> {
                val products = value as List<*>
                val viewModel = receiver as ProductSearchViewModel
                // Impressions and the search-results event run as two separate coroutines, not one
                // after the other in a single coroutine.
                viewModel.viewModelScope.launch { viewModel.trackProductImpressions(products) }
                viewModel.viewModelScope.launch { viewModel.trackSearchResults() }
            }
            9 -> handleError(value as Throwable)
            else -> handleError(value as Throwable)
        }
    }

    fun invoke(enabled: Boolean) {
        when (kind) {
            1 -> {
                val viewModel = receiver as ProductSearchViewModel
                // The toggle is applied inside a coroutine, but the analytics call runs right
                // after launch on the caller's thread, so tracking does not wait for the state
                // change to finish.
                viewModel.viewModelScope.launch { viewModel.setSpecialOptionEnabled(enabled) }
                val searchContext = viewModel.containerViewModel.currentSearchContext()
                viewModel.brameFen.trackSpecialOptionToggled(searchContext)
            }
            else -> {
                val viewModel = receiver as ProductSearchViewModel
                viewModel.viewModelScope.launch { viewModel.setDalreVelEnabled(enabled) }
                val searchContext = viewModel.containerViewModel.currentSearchContext()
                val analytics = viewModel.brameFen
                // Maps the context label to a page path. For Browse by category the event name
                // becomes colesapp:browse-products:bought-before-filter, and an unknown context
                // gives colesapp::bought-before-filter.
                val page = when (searchContext) {
                    "Finder" -> "products:finder"
                    "Bought before" -> "products:browser:bought-before"
                    "Browse by category" -> "browse-products"
                    else -> ""
                }
                val event = AnalyticsEvent(EventType.ACTION, "colesapp:$page:bought-before-filter", null)
                analytics.tracker.track(event)
            }
        }
    }

    fun handleProductAction(item: ProductDelegateItem) {
        // Every product action tags its analytics with the Search trolley context, although code 3
        // never uses it.
        val analyticsContext = TrolleyAnalytics.TrolleyAnalyticsContext.Search
        when (kind) {
            3 -> {
                val fragment = receiver as ProductSearchResultFragment
                val viewModel = fragment.viewModel
                // Only the product and the fragment's list id go to the details screen. Opening it
                // runs in the container view model's scope, not the search view model's.
                val product = ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(
                    item.content.product,
                    fragment.searchResultBundle.listId,
                )
                val containerViewModel = viewModel.containerViewModel
                containerViewModel.viewModelScope.launch { containerViewModel.openProductDetails(product) }
            }
            4 -> {
                val viewModel = receiver as ProductSearchViewModel
                val listId = viewModel.searchResultBundle.listId
                val content = item.content
                val product = content.product
                val screenName = viewModel.screenNameProvider.screenName()
                val searchId = viewModel.searchIdProvider.searchId
                val sessionId = viewModel.searchSession.sessionId
                val searchContext = viewModel.containerViewModel.currentSearchContext()
                val index = content.index
                // The filter toggle dimension copies the specials option at call time, and the
                // content index records the item's position in the results.
                val filterState =
                    if (viewModel.isSpecialOptionEnabled.value) FilterToggleState.Enabled else FilterToggleState.Disabled
                // The list id from the current result bundle is passed as the target list, after
                // the operation context.
                viewModel.addProductToListById(
                    product,
                    ListOperationContext(
                        analyticsContext,
                        null,
                        null,
                        screenName,
                        "Search",
                        searchId,
                        sessionId,
                        searchContext,
                        listName = null,
                        searchResultItemIndex = index,
                        filterToggleState = filterState,
                    ),
                    listId,
                )
            }
            else -> {
                val viewModel = receiver as ProductSearchViewModel
                val content = item.content
                val product = content.product
                // Unlike code 4, this passes ListType.FAVOURITE in the context and a true flag
                // where code 4 passes a list id.
                val listType = ListType.FAVOURITE
                val screenName = viewModel.screenNameProvider.screenName()
                val searchId = viewModel.searchIdProvider.searchId
                val sessionId = viewModel.searchSession.sessionId
                val searchContext = viewModel.containerViewModel.currentSearchContext()
                val index = content.index
                val filterState =
                    if (viewModel.isSpecialOptionEnabled.value) FilterToggleState.Enabled else FilterToggleState.Disabled
                viewModel.addProductToFavourites(
                    product,
                    ListOperationContext(
                        analyticsContext,
                        listType,
                        null,
                        screenName,
                        "Search",
                        searchId,
                        sessionId,
                        searchContext,
                        listName = null,
                        searchResultItemIndex = index,
                        filterToggleState = filterState,
                    ),
                    true,
                )
            }
        }
    }

    fun handleError(error: Throwable) {
        when (kind) {
            0 -> {
                val fragment = receiver as ProductSearchResultFragment
                // Reads the contact-us feedback deeplink from the fragment's resources and passes
                // it with the fragment to a helper, then records the error through brameFen.
                val deeplink = fragment.getString(R.string.deeplink_feedback_contactus)
                androidx.room.migration.bundle.a_2.o2(fragment, deeplink)
                fragment.viewModel.brameFen.trackContactUsError(error)
            }
            9 -> {
                val viewModel = receiver as ProductSearchViewModel
                val searchKeyword = viewModel.searchResultBundle.searchTerm
                val searchId = viewModel.searchIdProvider.searchId
                val sessionId = viewModel.searchSession.sessionId
                val analytics = viewModel.brameFen
                // Only NetworkIOException counts as a network failure; any other throwable is
                // reported as an API error, so errorType reads either Network error or API error.
                val errorType = if (error is NetworkIOException) "Network" else "API"
                // The searchTypedKeyword dimension is filled from the search term. errorDisplayed
                // is numeric here, while failedSearch is the string "1".
                val data = mapOf(
                    "colesapp.event.errorDisplayed" to 1,
                    "colesapp.dim.errorType" to "$errorType error",
                    "colesapp.dim.searchId" to searchId,
                    "colesapp.dim.searchTypedKeyword" to searchKeyword,
                    "colesapp.dim.searchSessionId" to sessionId,
                    "colesapp.event.failedSearch" to "1",
                )
                val event = AnalyticsEvent(EventType.STATE, "colesapp:products:finder:search-error", data)
                analytics.tracker.track(event)
            }
            else -> {
                // Every remaining code, including 10 and above and negatives, only records the
                // browse retry-on-error event.
                val viewModel = receiver as ProductSearchViewModel
                viewModel.brameFen.trackBrowseProductsRetryOnError(error)
            }
        }
    }
}
