/*
 * Loads a category's products page by page, keeps the growing item list, and publishes screen
 * state for the UI through the `stateIn` LiveData. The init block watches the `brateNix` value and
 * the login state, and each distinct pair starts `loadProducts`. `loadProducts` cancels any
 * running load and runs `initialFetchContinuation`, which resets the page counters and calls
 * `fetchProducts`. `fetchProducts` writes a loading, results, no-results or error state into
 * `productStateFlow` and updates the counters that the next page request relies on. Shopping-list
 * actions are forwarded to `productActionDelegate`, and trolley actions to `trolleyUpdateHelper`.
 */
package app.ellezo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.favourites.AddToListDelegate
import app.favourites.AddToListViewModel
import app.profile.ProfileRepository
import app.galrinex.BrateNixUseCase
import app.category.ProductSearchDataSource
import app.search.ListItemEntry
import search.SearchDelegatesFactory
import app.search3.ProductSortOrder
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley.ui.TrolleyViewModel
import app.trolley.ui.TrolleyViewModelImpl
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarProduct
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyEventAnalytics
import app.shoppinglist4.UpdateProductUseCase
import listflow.FetchListUseCase
import app.shop.ShopSimilarHandler
import app.onboarding.NotificationPromptPolicy
import app.ixtevel.FeatureFlagProvider
import app.engine2.DispatcherProvider
import app.search.NavigateAction
import app.ellezo.state.LoadingState2 as LoadingState
import app.ellezo.state.NetworkErrorState
import app.ellezo.state.NoResultsState
import app.ellezo.state.ProductByCategoryState
import app.ellezo.state.SearchLoadType
import app.ellezo.state.SearchResultsState
import app.productitems.buildProductItemDataSourceStateFlow
import app.profile3.BrowseAsGuestUseCase
import app.trolley.analytics.AnalyticsProduct
import app.session2.SessionIdHolder
import app.session2.UiFlags
import app.session2.TabTitleProvider

import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem.ProductsByCategoryBundle
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Displays the products of a category.
 */
class ElleZoViewModel(
    internal val productsByCategoryBundle: ProductsByCategoryBundle,
    val adapterDelegatesFactory: SearchDelegatesFactory,
    private val productSearchUseCase: ProductSearchDataSource,
    updateProductUseCase: UpdateProductUseCase,
    internal val fetchListUseCase: FetchListUseCase,
    internal val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    dispatcherProvider: DispatcherProvider,
    internal val brameFen: ProductSearchAnalytics,
    private val listAnalytics: ShoppingListAnalytics,
    private val shopSimilarAnalytics: ShopSimilarTracker,
    val brateNixUseCase: BrateNixUseCase,
    browseAsGuestUseCase: BrowseAsGuestUseCase,
    permissionsUseCase: NotificationPromptPolicy,
    trolleyUpdateNotifier: UiFlags,
    val bottomNavTabSelectedNotifier: TabTitleProvider,
    trolleyAnalytics: TrolleyEventAnalytics,
    profileRepository: ProfileRepository,
    val shopSimilarHelper: ShopSimilarHandler,
    val sessionHandler: SessionIdHolder,
    featureToggleRepository: FeatureFlagProvider,
) : ViewModel(), AddToListDelegate, TrolleyViewModel {
    /**
     * Page number sent as `pageNo`, so the first request asks for page 0. It goes back to 0 on
     * every initial load and rises after each page that is accepted.
     */
    internal var pagesLoaded = 0
    /**
     * `noOfResults` from the latest successful response; `specialsCarouselContinuation` reports it
     * to analytics.
     */
    internal var totalProducts: Int = 0
    /**
     * Running count of raw results received, passed to the item factory as the starting offset.
     * For example, two pages of 20 results make it 40.
     */
    internal var loadedCount: Int = 0
    /**
     * Accumulated rows, including any loading or error placeholder rows that were appended. It is
     * handed to every `SearchResultsState`, and `initialFetchContinuation` clears it.
     */
    internal val products: ArrayList<ListItemEntry> = arrayListOf()
    internal val sortOrder = ProductSortOrder.RELEVANCE
    /**
     * Starts from the current login check, and the init flow updates it before each reload it
     * triggers. `fetchProducts` reads it when building product rows.
     */
    private var isGuest: Boolean = !profileRepository.isLoggedIn()
    /**
     * The coroutine of the latest `loadProducts` call, kept so that a newer call can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Set to true when a fetch starts and to false once the request succeeds or fails.
     */
    internal val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Handles every list operation below, and also supplies the feedback and navigation flows.
     */
    val productActionDelegate: AddToListViewModel =
        AddToListViewModel(
            dispatcherProvider,
            updateProductUseCase,
            permissionsUseCase,
            fetchListUseCase,
            listAnalytics,
            featureToggleRepository,
        )
    /**
     * Handles `addToTrolley`, and also supplies the event and state flows returned by `getEvents`
     * and `getState`.
     */
    val trolleyUpdateHelper: TrolleyViewModelImpl =
        TrolleyViewModelImpl(trolleyUpdateNotifier, trolleyAnalytics, browseAsGuestUseCase)
    /**
     * Holds the screen state. It starts as `LoadingState` so that the UI shows progress before the
     * first response.
     */
    private val productStateFlow = MutableStateFlow<ProductByCategoryState>(LoadingState)
    /**
     * Built on the IO dispatcher from the three use cases that `productItemDataSourceBuilder`
     * binds. Its current value is passed to the item factory on each fetch.
     */
    val dataSourceStateFlow = buildProductItemDataSourceStateFlow(viewModelScope, Dispatchers.IO) {
        productItemDataSourceBuilder(it)
    }
    /**
     * Created with the default capacity, so `send` suspends until a collector of
     * `searchCommandFlow` takes the action.
     */
    internal val searchCommandChannel = Channel<NavigateAction>()
    val searchCommandFlow = searchCommandChannel.receiveAsFlow()
    val featureFlowState = shopSimilarHelper.events

    /**
     * Emits the current product state again whenever the data source, the selected product or the
     * similar-product ids change, so the UI can redraw rows with that data. `combine` emits
     * nothing until all four flows have emitted once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateIn = combine(
        productStateFlow.asStateFlow(),
        dataSourceStateFlow,
        shopSimilarHelper.selectedProductId,
        shopSimilarHelper.similarProductIds,
    ) { state, _, _, _ -> state }
        .mapLatest { state -> state }
        .flowOn(Dispatchers.Default)
        .asLiveData(viewModelScope.coroutineContext)
    private val fetchCommandChannel = Channel<Any>()
    val fetchCommandFlow = fetchCommandChannel.receiveAsFlow()

    /**
     * Because `combine` waits for both sources, the first reload happens only after both have
     * emitted. `distinctUntilChanged` stops identical pairs from starting duplicate loads.
     */
    init {
        // Reload whenever the shopping method or the login state changes
        combine(
            brateNixUseCase.observeBrateNix(),
            profileRepository.observeLoggedIn(),
        ) { brateNix, loggedIn -> brateNix to loggedIn }
            .flowOn(Dispatchers.Default)
            .distinctUntilChanged()
            .onEach { (_, loggedIn) ->
                isGuest = !loggedIn
                loadProducts()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Defaults to `INITIAL_FETCH`. Callers that change the sort can pass `SORT`, which also clears
     * and reloads the list but skips the carousel analytics.
     */
    fun loadProducts(searchMode: SearchLoadType = SearchLoadType.INITIAL_FETCH) {
        // A newer load replaces one still running, so the two don't both add their page to the list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            initialFetchContinuation(searchMode)
        }
    }

    /**
     * Runs on the coroutine that launched it, and it sets `loadingLiveData.value`, which LiveData
     * allows only on the main thread. The `viewModelScope` launches in this class satisfy that.
     */
    internal suspend fun fetchProducts(
        bundle: ProductsByCategoryBundle,
        fetchMode: SearchLoadType
    ) {
        val initialState = when (fetchMode) {
            SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> LoadingState
            // When loading more, placeholder loading rows go under the rows already shown, instead
            // of replacing the whole screen with `LoadingState`.
            SearchLoadType.LOAD_MORE -> {
                products += adapterDelegatesFactory.createLoadingItems(products).filterIsInstance<ListItemEntry>()
                SearchResultsState(products, fetchMode)
            }
        }
        productStateFlow.value = initialState
        loadingLiveData.value = true

        // Requests the page numbered by `pagesLoaded`. The returned `Result` sends the response to
        // exactly one of the two branches below.
        productSearchUseCase.searchByCategoryFilter(
            filter = bundle.categoryFilter,
            pageNo = pagesLoaded,
        ).onSuccess { searchResult ->
            val guest = isGuest
            // The current shop-similar selection is read once so that every new row is built
            // against the same snapshot.
            val selectedProductId = shopSimilarHelper.selectedProductId.value
            val similarProductIds = shopSimilarHelper.similarProductIds.value
            when (fetchMode) {
                SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> {
                    val newProducts = adapterDelegatesFactory.createProductItems(
                        searchResult,
                        loadedCount,
                        dataSourceStateFlow.value,
                        guest,
                        selectedProductId,
                        similarProductIds,
                    )
                    // An empty first page shows `NoResultsState` and leaves the counters at 0, so
                    // a later load still starts from page 0.
                    if (newProducts.isNotEmpty()) {
                        // Example: a first page of 20 results out of a `noOfResults` of 57 leaves
                        // `pagesLoaded` at 1, `loadedCount` at 20 and `totalProducts` at 57.
                        pagesLoaded++
                        loadedCount += searchResult.results.size
                        totalProducts = searchResult.noOfResults
                        products += newProducts.filterIsInstance<ListItemEntry>()
                        productStateFlow.value = SearchResultsState(products, fetchMode)
                        // Launched in `viewModelScope` rather than inside `loadJob`, so cancelling
                        // a newer load does not cancel this analytics call.
                        viewModelScope.launch {
                            if (fetchMode == SearchLoadType.INITIAL_FETCH) {
                                specialsCarouselContinuation(bundle, searchResult)
                            }
                        }
                    } else {
                        productStateFlow.value = NoResultsState
                        brameFen.trackBrowseNoProductsFound(bundle.categoryName)
                    }
                }
                SearchLoadType.LOAD_MORE -> {
                    // Receives the current list, which includes the loading rows added above,
                    // together with the offset for the new page.
                    val newProducts = adapterDelegatesFactory.appendProductItems(
                        products,
                        searchResult,
                        loadedCount,
                        dataSourceStateFlow.value,
                        guest,
                        selectedProductId,
                        similarProductIds,
                    )
                    // Unlike the initial branch, this branch moves the counters on even when the
                    // page adds no rows.
                    pagesLoaded++
                    loadedCount += searchResult.results.size
                    totalProducts = searchResult.noOfResults
                    products += newProducts.filterIsInstance<ListItemEntry>()
                    productStateFlow.value = SearchResultsState(products, fetchMode)
                }
            }
            loadingLiveData.value = false
        }.onFailure {
            // A failed first load or sort shows a full error state, while a failed page append
            // keeps the loaded rows and adds error rows at the end.
            val errorState = when (fetchMode) {
                SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> {
                    brameFen.trackBrowseProductsError(bundle.categoryName)
                    NetworkErrorState()
                }
                SearchLoadType.LOAD_MORE -> {
                    products += adapterDelegatesFactory.createErrorItems(products).filterIsInstance<ListItemEntry>()
                    SearchResultsState(products, fetchMode)
                }
            }
            productStateFlow.value = errorState
            loadingLiveData.value = false
        }
    }

    /**
     * Each of these list methods passes its arguments unchanged to `productActionDelegate`.
     */
    override fun addProductToList(
        currentProduct: Product,
        shoppingListItem: ShoppingListItem,
        listName: String,
        context: ListOperationContext?
    ) {
        productActionDelegate.addProductToList(currentProduct, shoppingListItem, listName, context)
    }

    override fun addProductToListById(
        product: Product,
        context: ListOperationContext?,
        listId: Long?
    ) {
        productActionDelegate.addProductToListById(product, context, listId)
    }

    override fun replaceProductInList(
        currentProduct: Product,
        shoppingListItem: ShoppingListItem,
        listName: String,
        context: ListOperationContext?
    ) {
        productActionDelegate.replaceProductInList(currentProduct, shoppingListItem, listName, context)
    }

    /**
     * Every argument is passed through unchanged to the shared trolley helper.
     */
    override fun addToTrolley(
        analyticsProduct: AnalyticsProduct?,
        productId: String?,
        sessionId: String,
        allowAnalytics: Boolean,
        shouldAddToTrolley: Boolean,
        shouldAddToTrolleyForAllDrops: Boolean,
        trolleyPickerBundle: TrolleyPickerBundle?,
        isFromColesListSelected: Boolean
    ) {
        trolleyUpdateHelper.addToTrolley(
            analyticsProduct,
            productId,
            sessionId,
            allowAnalytics,
            shouldAddToTrolley,
            shouldAddToTrolleyForAllDrops,
            trolleyPickerBundle,
            isFromColesListSelected
        )
    }

    override fun addGenericProductToList(
        genericProduct: String,
        shoppingListItem: ShoppingListItem,
        listName: String
    ) {
        productActionDelegate.addGenericProductToList(
            genericProduct,
            shoppingListItem,
            listName
        )
    }

    override fun removeItemFromList(
        shoppingListItem: ShoppingListItem,
        context: ListOperationContext?
    ) {
        productActionDelegate.removeItemFromList(shoppingListItem, context)
    }

    override fun removeGenericProductFromList(
        genericProduct: String,
        shoppingListItem: ShoppingListItem,
        listName: String
    ) {
        productActionDelegate.removeGenericProductFromList(genericProduct, shoppingListItem, listName)
    }

    override fun setProductSelected(
        product: Product,
        context: ListOperationContext?,
        selected: Boolean
    ) {
        productActionDelegate.setProductSelected(product, context, selected)
    }

    /**
     * These four accessors expose the helpers' flows, so that the screen observes one object for
     * both trolley and list events.
     */
    override fun getEvents() = trolleyUpdateHelper.events
    override fun getState() = trolleyUpdateHelper.state
    override fun getFeedbackEvents() = productActionDelegate.feedbackFlow

    override fun getNavigationEvents() =
        productActionDelegate.navigationFlow

    /**
     * The category name is built into the source-page string. Only the product's promotion type
     * and id are sent with the error.
     */
    fun showProductError(errorTitle: String, product: Product, position: Int) {
        shopSimilarAnalytics.trackShopSimilarError(
            sourcePage = "storeapp:products:browser:${productsByCategoryBundle.categoryName}",
            product = ShopSimilarProduct(
                product.pricing?.promotionType,
                product.id
            ),
            atPosition = position,
            errorMessage = errorTitle
        )
    }

}
