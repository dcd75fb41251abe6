/*
 * Loads pages of products for the screen's bundle and turns them into adapter items for a list.
 * The bundle holds either a set of SKUs or a paged product source. loadProducts fetches the page
 * set by pageNumber and hands the result to appendProducts or, on failure, to finishLoading. Both
 * write the shared delegates list and the private state flow, and uiState combines that state with
 * the item data source and the shop-similar flows to build the rendered items. Calls for shopping
 * lists and the trolley go to two helper objects.
 */
package app.trolley.productitem

import app.favourites.AddToListInteractions
import app.favourites.AddToListViewModel as AddToListViewModelImpl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.pagination.FetchDalreVelUseCase
import app.pagination.ProductPageType
import app.compose.helpers.ComposeUiHelpers.Companion.replaceAll
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.GetProductsBundle
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.dortatia.R
import app.adapter.DiffItem as BaseDelegateAdapterItem
import app.engine2.DispatcherProvider
import app.ixtevel.FeatureFlagProvider
import app.productitems.buildProductItemDataSourceStateFlow
import app.profile3.BrowseAsGuestUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.listing.adapter.ItemWrapper
import app.listing.adapter.LoadMoreDelegateContent
import app.listing.adapter.LoadMoreDelegateItem
import app.listing.adapter.ProductDelegateItemContent
import app.listing.adapter.ProductListHeaderContent
import app.listing.adapter.ProductDelegateItem
import app.shoppinglist4.UpdateProductUseCase
import listflow.FetchListUseCase
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.onboarding.NotificationPromptPolicy
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.SimilarBrameFen
import app.analytics.products.TrolleyAnalytics
import app.product2.ProductItemDataSource
import app.product2.SearchProductData
import app.logging.DortatiaHelpers.buildProductState
import app.category.ProductSearchDataSource
import app.ellezo.state.LoadingState
import app.ellezo.state.NetworkErrorState
import app.ellezo.state.LoadingState2
import app.ellezo.state.ProductByCategoryState
import app.ellezo.state.SearchLoadType
import app.ellezo.state.SearchResultsState
import app.profile.ProfileRepository
import analytics.AppAnalytics
import search.SearchDelegatesFactory
import app.galrinex.BrateNixUseCase
import app.shop.ShopSimilarHandler
import app.search3.ProductSortOrder
import app.trolley.ui.TrolleyViewModel
import app.trolley.ui.TrolleyViewModelImpl
import app.trolley.analytics.AnalyticsProduct as TrolleyItem
import kotlinx.coroutines.flow.MutableSharedFlow
import app.search.SearchResultData
import app.search.NavigateAction

/**
 * Shows a paginated list of products for a fixed set of SKUs or for the
 * products the user has bought before.
 */
class ProductsSimpleViewModel(
    private val productsSimpleBundle: ProductsSimpleNavigationItem.ProductsSimpleBundle,
    adapterDelegatesFactory: SearchDelegatesFactory,
    private  val productSearchUseCase: ProductSearchDataSource,
    updateProductUseCase: UpdateProductUseCase,
    val fetchListUseCase: FetchListUseCase,
    val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    dispatcherProvider: DispatcherProvider,
    val brameFen: ProductSearchAnalytics,
    val listAnalytics: ShoppingListAnalytics,
    val shopSimilarAnalytics: ShopSimilarTracker,
    val brateNixUseCase: BrateNixUseCase,
    browseAsGuestUseCase: BrowseAsGuestUseCase,
    permissionsUseCase: NotificationPromptPolicy,
    trolleyUpdateNotifier: UiFlags,
    val bottomNavTabSelectedNotifier: TabTitleProvider,
    trolleyAnalytics: TrolleyAnalytics,
    profileRepository: ProfileRepository,
    val restrictedItemsAnalytics: AppAnalytics,
    private val dalreVelUseCase: FetchDalreVelUseCase,
    val shopSimilarHelper: ShopSimilarHandler,
    val sessionHandler: SessionIdHolder,
    featureToggleRepository: FeatureFlagProvider


) : ViewModel(), AddToListInteractions,TrolleyViewModel {

    /**
     * Zero-based page index sent to both data sources; reset to 0 on an initial fetch or sort, and
     * raised by one after each successful page.
     */
    private var pageNumber = 0
    /**
     * Total result count reported by the most recent successful page, overwritten on every page
     * rather than summed.
     */
    var totalItems = 0
    /**
     * Number of products already placed in the list, used as the base for 1-based item positions;
     * for example, after a first page of 20 the next page starts at position 21.
     */
    var loadedCount = 0

    private val adapterDelegatesFactory: SearchDelegatesFactory = adapterDelegatesFactory

    val bundle get() = productsSimpleBundle

    /**
     * Every list operation of AddToListInteractions below is passed on to this object unchanged,
     * including its feedback and navigation event flows.
     */
    val productListHandler = AddToListViewModelImpl(
        dispatcherProvider,
        updateProductUseCase,
        permissionsUseCase,
        fetchListUseCase,
        listAnalytics,
        featureToggleRepository
    )

    /**
     * Trolley calls and the trolley event and state flows are passed on to this object.
     */
    val trolleyHelper = TrolleyViewModelImpl(
        trolleyUpdateNotifier,
        trolleyAnalytics,
        browseAsGuestUseCase
    )

    /**
     * Starts in the loading state, so the first uiState emission shows loading until the first
     * fetch ends.
     */
    private val _state = MutableStateFlow<ProductByCategoryState>(LoadingState2)

    /**
     * Null until the data source is built on the IO dispatcher; every read below goes through
     * dataSourceOrEmpty so a null value never reaches item building.
     */
    private val productItemDataSource: StateFlow<ProductItemDataSource?> =
        buildProductItemDataSourceStateFlow(viewModelScope, Dispatchers.IO, ProductItemDataSourceBuilder(this))

    val requestChannel = Channel<NavigateAction>()
    val requestFlow = requestChannel.receiveAsFlow()
    val sortFlow = shopSimilarHelper.eventFlow

    /**
     * Any emission from the four combined flows rebuilds the item states on the default
     * dispatcher, and mapLatest cancels an unfinished rebuild when a newer emission arrives.
     * isSignedIn is read inside the mapping, not combined, so a change to it alone shows only on
     * the next emission of one of the four flows.
     */
    @JvmField
    val uiState = combine(
        _state.asStateFlow(),
        productItemDataSource,
        shopSimilarHelper.activeProductId,
        shopSimilarHelper.pendingIdsState
    ) { state, dataSource, activeProductId, noItemsAvailableSet ->
        SearchResultData(state, dataSource, activeProductId, noItemsAvailableSet)
    }.mapLatest { adapterDelegatesFactory.updateItemStates(it.searchResultsViewState, it.productItemDataSource, isSignedIn, it.shopSimilarLoadingProductId, it.shopSimilarNoItemsAvailableSet) }
        .flowOn(Dispatchers.Default)
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * One list instance backs every SearchResultsState; it is changed in place through replaceAll,
     * never reassigned.
     */
    private val delegates = ArrayList<BaseDelegateAdapterItem>()

    /**
     * Each navigation event is delivered to only one collector of navigationFlow.
     */
    private val navigationChannel = Channel<Boolean>()
    val navigationFlow = navigationChannel.receiveAsFlow()

    /**
     * Set to true when a fetch starts and back to false on the success and failure paths; it is
     * written through value, so those writes must happen on the main thread.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Read at construction and refreshed on each profile emission before the refetch.
     */
    private var isSignedIn = !profileRepository.isGuest()

    init {
        // Reload the products whenever the shopping method or the profile changes
        combine(brateNixUseCase.observeBrateNix(), profileRepository.observeState()) { brateNix, profile ->
            brateNix to profile
        }
            .flowOn(Dispatchers.Default)
            .distinctUntilChanged()
            .onEach {
                // Updated before the refetch so the items built by that fetch carry the current
                // sign-in status. Because distinctUntilChanged drops equal pairs, the first pair
                // runs the first fetch and only real changes run a new one.
                isSignedIn = !profileRepository.isGuest()
                startInitialFetch()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each call launches a separate coroutine that restarts paging from page 0 with no sort order.
     */
    fun startInitialFetch() {
        val searchMode = SearchLoadType.INITIAL_FETCH
        viewModelScope.launch {
            loadProducts(productsSimpleBundle, searchMode, null)
        }
    }

    override fun addProductToList(
        currentProduct: Product,
        shoppingListItem: ShoppingListItem,
        listName: String,
        listOperationContext: ListOperationContext?
    ) {
        productListHandler.addProductToList(currentProduct, shoppingListItem, listName, listOperationContext)
    }

    override fun addProductToListById(product: Product, listOperationContext: ListOperationContext?, listId: Long?) {
        productListHandler.addProductToListById(product, listOperationContext, listId)
    }

    override fun setProductSelected(product: Product, listOperationContext: ListOperationContext?, isAdded: Boolean) {
        productListHandler.setProductSelected(product, listOperationContext, isAdded)
    }

    override fun getEvents(): Flow<*>
        = trolleyHelper.events

    override fun getState(): MutableSharedFlow<*>
        = trolleyHelper.state

    override fun getFeedbackEvents(): Flow<*>
        = productListHandler.feedbackEvents

    override fun replaceProductInList(
        currentProduct: Product,
        shoppingListItem: ShoppingListItem,
        listName: String,
        listOperationContext: ListOperationContext?
    ) {
        productListHandler.replaceProductInList(currentProduct, shoppingListItem, listName, listOperationContext)
    }

    override fun addGenericProductToList(genericProduct: String, shoppingListItem: ShoppingListItem, listName: String) {
        productListHandler.addGenericProductToList(genericProduct, shoppingListItem, listName)
    }

    override fun removeGenericProductFromList(genericProduct: String, shoppingListItem: ShoppingListItem, listName: String) {
        productListHandler.removeGenericProductFromList(genericProduct, shoppingListItem, listName)
    }

    override fun addToTrolley(
        trolleyItem: TrolleyItem?,
        source: String?,
        sessionId: String,
        isIncrease: Boolean,
        isFromList: Boolean,
        showPicker: Boolean,
        trolleyPickerBundle: TrolleyPickerBundle?,
        isRestricted: Boolean
    ) {
        trolleyHelper.addToTrolley(
            trolleyItem,
            source,
            sessionId,
            isIncrease,
            isFromList,
            showPicker,
            trolleyPickerBundle,
            isRestricted
        )
    }

    override fun getNavigationEvents(): Flow<*>
        = productListHandler.navigationEvents

    override fun removeItemFromList(shoppingListItem: ShoppingListItem, listOperationContext: ListOperationContext?) {
        productListHandler.removeItemFromList(shoppingListItem, listOperationContext)
    }

    /**
     * Runs in three steps: reset or mark loading based on the load type, then fetch the page for
     * the bundle's data type, then build items from the result or recover from the failure.
     */
    suspend fun loadProducts(bundle: ProductsSimpleNavigationItem.ProductsSimpleBundle,
     searchLoadType: SearchLoadType,
     sortOrder: ProductSortOrder?) {

        when (searchLoadType) {
            SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> {
                // Clearing both counters makes the next page index 0 and the first item position
                // 1.
                pageNumber = 0
                loadedCount = 0
                _state.value = LoadingState2
            }
            SearchLoadType.LOAD_MORE -> {
                // Hide the load more button /icon, add the loading icon instead
                val factory = adapterDelegatesFactory as SearchDelegatesFactory
                // Edits a copy and then swaps it into delegates, so the shared list changes in one
                // step.
                val tempItems = ArrayList<BaseDelegateAdapterItem>(delegates)
                val loadMore = tempItems.find { it is LoadMoreDelegateItem }
                loadMore?.let {
                    tempItems.remove(loadMore)
                }
                // Build a new load more instance
                val loadMoreItem = LoadMoreDelegateItem(
                    LoadMoreDelegateContent(
                        factory.context.getString(R.string.error_products_search_results),
                        true
                    )
                )
                // The load-more item goes last, with its flag set to true for the loading form.
                tempItems.add(loadMoreItem)
                delegates.replaceAll(tempItems)
                _state.value = SearchResultsState(
                    delegates,
                    searchLoadType
                )
            }
        }

        // Any bundle type other than the two handled below fetches nothing, so in that case this
        // flag stays true.
        loadingState.value = true

        when(val data = bundle.bundleData) {
            is GetProductsBundle.Skus -> {
                // Asks for the current page of the given SKUs; the result is handled through
                // onSuccess and onFailure.
                productSearchUseCase.searchBySkus(data.skus, pageNumber, null)
                    .onSuccess { page ->
                        val productSearchResult = page!!

                        // Pairs the total result count with this page's products so both sources
                        // reach appendProducts in the same shape.
                        val searchResults =
                            SearchProductData(
                                productSearchResult.noOfResults,
                                productSearchResult.results
                            )
                        // The data source, active product id and pending id set are read once here
                        // and fixed for the items of this page.
                        appendProducts(
                            searchResults,
                            searchLoadType,
                            sortOrder,
                            bundle,
                            SearchDelegatesFactory.dataSourceOrEmpty(productItemDataSource.value),
                            isSignedIn,
                            shopSimilarHelper.activeProductId.value,
                            shopSimilarHelper.pendingIdsState.value
                        )

                    }.onFailure {
                        finishLoading(searchLoadType, bundle)
                    }
            }
            is GetProductsBundle.DalreVel -> {
                // Requests the page set by pageNumber from the paged source.
                dalreVelUseCase.fetchProductsPage(pageNumber, ProductPageType.PAGINATION)
                    .onSuccess { result ->

                        val searchResults =
                            SearchProductData(
                                result.totalCount,
                                result.products
                            )
                        appendProducts(
                            searchResults,
                            searchLoadType,
                            sortOrder,
                            bundle,
                            SearchDelegatesFactory.dataSourceOrEmpty(productItemDataSource.value),
                            isSignedIn,
                            shopSimilarHelper.activeProductId.value,
                            shopSimilarHelper.pendingIdsState.value
                        )

                    }.onFailure {
                        finishLoading(searchLoadType, bundle)
                    }
            }
            else -> Unit
        }
    }

    /**
     * Failure path: a first load or sort swaps the whole list for an error state, while a failed
     * load-more keeps the loaded items and resets only the load-more item.
     */
    private fun finishLoading(searchLoadType: SearchLoadType,
                      bundle: ProductsSimpleNavigationItem.ProductsSimpleBundle) {
        when (searchLoadType) {
            SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> {
                // The bundle title is the only detail sent with the error event.
                brameFen.trackBrowseError(bundle.title)
                _state.value = NetworkErrorState()
            }
            SearchLoadType.LOAD_MORE -> {
                // Replace the loading icon with a load more item that is not loading
                val factory = adapterDelegatesFactory as SearchDelegatesFactory
                val tempItems = ArrayList<BaseDelegateAdapterItem>(delegates)
                val loadMore = tempItems.find { it is LoadMoreDelegateItem }
                loadMore?.let {
                    tempItems.remove(loadMore)
                }
                // Build a new load more instance
                val loadMoreItem = LoadMoreDelegateItem(
                    LoadMoreDelegateContent(
                        factory.context.getString(R.string.error_products_search_results),
                        false
                    )
                )
                // Appended with its flag set to false, so the load-more item is back in its idle
                // form and can be used again.
                tempItems.add(loadMoreItem)
                delegates.replaceAll(tempItems)
                _state.value = SearchResultsState(
                    delegates,
                    searchLoadType
                )
            }
        }
        // Runs for both load types, so the loading flag clears on every failure of the two handled
        // bundle types.
        loadingState.value = false
    }

    /**
     * Success path: a first load or sort replaces the list with a header plus this page, and a
     * load-more appends this page after the items already shown and drops the load-more item.
     */
    private fun appendProducts(searchResults: SearchProductData,
                               searchLoadType: SearchLoadType,
                               productSortOrder: ProductSortOrder?,
                               bundle: ProductsSimpleNavigationItem.ProductsSimpleBundle,
                               productItemDataSource: ProductItemDataSource,
                               isSignedIn: Boolean,
                               activeProductId: Long?,
                               shopSimilarNoItemsAvailableSet: Set<Long>
    ) {
        when (searchLoadType) {
            SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> {
                // loadedCount is 0 here after the reset in loadProducts, so positions run 1 to n.
                val startingIndex = loadedCount
                val temp = ArrayList<BaseDelegateAdapterItem>()
                if (searchResults.products.isNotEmpty()) {

                    // The header with the total count is added only when the page has products,
                    // and always comes first.
                    temp.add(
                        ItemWrapper(
                            ProductListHeaderContent(
                                searchResults.noOfResults,
                            )
                        )
                    )

                    var itemIndex = 0
                    (searchResults.products as List<Product>).forEach {
                        // Position is startingIndex plus itemIndex plus 1; with startingIndex 0,
                        // the third product gets position 3.
                        val content = ProductDelegateItemContent(
                            it,
                            startingIndex + itemIndex + 1,
                            searchResults.noOfResults,
                            buildProductState(productItemDataSource, it),
                            isSignedIn,
                            a_2.s1(it, activeProductId, shopSimilarNoItemsAvailableSet)
                        )
                        temp.add(ProductDelegateItem(content))
                        itemIndex++
                    }
                }

                // temp is non-empty exactly when the page had products, because the header is
                // added only in that case.
                if (temp.isNotEmpty()) {
                    // Counters advance only on a non-empty first page, so an empty result leaves
                    // page 0 and count 0 for the next try.
                    pageNumber += 1
                    loadedCount += searchResults.products.size
                    totalItems = searchResults.noOfResults
                    delegates.replaceAll(temp)
                    _state.value = SearchResultsState(delegates, searchLoadType)
                    // Analytics runs in its own coroutine so it does not hold up this state
                    // update; with no sort order it reports RELEVANCE.
                    viewModelScope.launch {
                        SendSpecialsCarouselAnalyticsCoroutine(
                            this@ProductsSimpleViewModel,
                            searchResults,
                            bundle.title,
                            productSortOrder ?: ProductSortOrder.RELEVANCE
                        )()
                    }
                }
                else {
                    // An empty first page shows the loading state again instead of a list, and
                    // logs a no-products event with the bundle title.
                    _state.value = LoadingState.instance
                    brameFen.trackBrowseNoProductsFound(bundle.title)
                }
            }
            SearchLoadType.LOAD_MORE -> {
                val startingIndex = loadedCount
                // Uses the current value of the class's data source, not the productItemDataSource
                // parameter passed to this method.
                val dataSource = SearchDelegatesFactory.dataSourceOrEmpty(this.productItemDataSource.value)
                // Add the products to our list

                var itemIndex = 0
                // Starts from the items already shown, so the new products follow the header and
                // earlier pages.
                val temp = ArrayList<BaseDelegateAdapterItem>(delegates)

                // Remove the load more icon
                val loadMore = temp.find { it is LoadMoreDelegateItem }
                loadMore?.let {
                    temp.remove(loadMore)
                }

                // When the page is empty, the load-more item is still removed and nothing is added
                // in its place.
                if (searchResults.products.isNotEmpty()) {

                    // Append the products
                    (searchResults.products as List<Product>).forEach {
                        val content = ProductDelegateItemContent(
                            it,
                            startingIndex + itemIndex + 1,
                            searchResults.noOfResults,
                            buildProductState(dataSource, it),
                            isSignedIn,
                            a_2.s1(it, activeProductId, shopSimilarNoItemsAvailableSet)
                        )
                        temp.add(ProductDelegateItem(content))
                        itemIndex++
                    }
                }
                // Counters advance even for an empty page; for example, 40 loaded plus 0 new keeps
                // loadedCount at 40 but moves pageNumber on by one.
                pageNumber += 1
                loadedCount += searchResults.products.size
                totalItems = searchResults.noOfResults

                delegates.replaceAll(temp)

                _state.value = SearchResultsState(delegates, searchLoadType)
            }
        }
        // Clears the loading flag for both load types once the new state is set.
        loadingState.value = false
    }

    /**
     * Only records a shop-similar error event with the product and its position; nothing here
     * opens a screen.
     */
    fun openProductDetails(
        errorTitle: String,
        product: Product,
        position: Int,
    ) {
        // The bundle title is placed directly into the analytics path, so every event from one
        // screen shares the same path.
        val path = "exampleapp:products:browser:${productsSimpleBundle.title}"
        // Pairs the product's promotion type, which is null when the product has no pricing, with
        // its id.
        val similarBrameFen = SimilarBrameFen(
            product.pricing?.promotionType,
            product.id
        )
        shopSimilarAnalytics.trackShopSimilarError(path, similarBrameFen, position, errorTitle)
    }
}
