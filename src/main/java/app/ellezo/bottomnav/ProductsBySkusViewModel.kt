/*
 * Loads the products for the SKUs in a navigation bundle one page at a time and turns them into
 * list items the screen can display. Any new distinct pair of brateNix and profile state restarts
 * the load from the first page. loadProducts updates searchState, the paging counters and the
 * shared loadedProducts list in place. productItems then rebuilds the displayed rows whenever that
 * state, the shopping-method/list/trolley source or the shop-similar request state changes. List
 * edits are forwarded to an owned AddToListViewModel, and trolley behaviour comes from delegation
 * to TrolleyViewModelImpl.
 */
package app.ellezo.bottomnav

import adapters.ListItemEntry
import search.SearchDelegatesFactory
import app.favourites.AddToListInteractions
import app.favourites.AddToListViewModel
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.SimilarBrameFen
import app.analytics.products.TrolleyAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ellezo.state.LoadingState
import app.ellezo.state.LoadingState2
import app.ellezo.state.NetworkErrorState
import app.ellezo.state.ProductByCategoryState
import app.ellezo.state.SearchLoadType
import app.ellezo.state.SearchResultsState
import app.search.NavigateAction
import app.compose.helpers.ComposeUiHelpers.Companion.replaceAll
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import app.engine2.DispatcherProvider
import app.ixtevel.FeatureFlagProvider
import app.profile3.BrowseAsGuestUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import app.productitems.buildProductItemDataSourceStateFlow
import app.shoppinglist4.UpdateProductUseCase
import listflow.FetchListUseCase
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.onboarding.NotificationPromptPolicy
import app.category.ProductSearchDataSource
import app.profile.ProfileRepository
import app.shop.ShopSimilarHandler
import app.galrinex.BrateNixUseCase
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley.ui.TrolleyViewModel
import app.trolley.ui.TrolleyViewModelImpl

/**
 * The opt-in is needed for mapLatest, which productItems uses.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class ProductsBySkusViewModel(
    dispatcherProvider: DispatcherProvider,
    profileRepository: ProfileRepository,
    featureToggleRepository: FeatureFlagProvider,
    val bundle: ProductsBySkusNavigationItem.ProductsBySkusBundle,
    val shopSimilarHelper: ShopSimilarHandler,
    browseAsGuestUseCase: BrowseAsGuestUseCase,
    val bottomNavTabSelectedNotifier: TabTitleProvider,
    val sessionHandler: SessionIdHolder,
    trolleyUpdateNotifier: UiFlags,
    val fetchListUseCase: FetchListUseCase,
    updateProductUseCase: UpdateProductUseCase,
    permissionsUseCase: NotificationPromptPolicy,
    private val productSearchUseCase: ProductSearchDataSource,
    val brateNixUseCase: BrateNixUseCase,
    val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    val listAnalytics: ShoppingListAnalytics,
    val brameFen: ProductSearchAnalytics,
    val shopSimilarAnalytics: ShopSimilarTracker,
    trolleyAnalytics: TrolleyAnalytics,
    private val adapterDelegatesFactory: SearchDelegatesFactory
) : ViewModel(), AddToListInteractions, TrolleyViewModel by TrolleyViewModelImpl(
    trolleyUpdateNotifier,
    trolleyAnalytics,
    browseAsGuestUseCase
) {

    /**
     * Created and owned by this ViewModel with the injected dependencies. Every
     * AddToListInteractions override below forwards to it, including its feedback and navigation
     * flows.
     */
    private val addToListViewModel = AddToListViewModel(
        dispatcherProvider,
        updateProductUseCase,
        permissionsUseCase,
        fetchListUseCase,
        listAnalytics,
        featureToggleRepository
    )

    /**
     * Starts as LoadingState2 so the first productItems emission shows the loading layout before
     * any search has run.
     */
    private val searchState = MutableStateFlow<ProductByCategoryState>(LoadingState2)
    /**
     * Shopping method, list and trolley items held as a StateFlow so loadProducts can read its
     * current value synchronously when building items.
     */
    private val searchResults = buildProductItemDataSourceStateFlow(
        viewModelScope,
        Dispatchers.IO,
        ProductItemDataSourceBuilder(this)
    )

    /**
     * Sends on this unbuffered channel suspend until a collector receives. receiveAsFlow gives
     * each element to a single collector rather than broadcasting it.
     */
    private val navigationChannel = Channel<ProductsBySkusNavigationItem>()
    val navigationFlow = navigationChannel.receiveAsFlow()

    val shopSimilarEventFlow = shopSimilarHelper.eventFlow

    /**
     * combine emits again when any of its four sources changes. mapLatest cancels an
     * updateItemStates call still running when a newer combination arrives, and flowOn moves this
     * work off the main thread. isGuest is read at mapping time rather than observed, so changing
     * it alone causes no new emission.
     */
    val productItems = combine(
        searchState.asStateFlow(),
        searchResults,
        shopSimilarHelper.activeRequestIdState,
        shopSimilarHelper.pendingIdsState
    ) { state, products, activeRequestId, pendingProductIds ->
        Triple(state, products, activeRequestId to pendingProductIds)
    }.mapLatest { (state, products, shopSimilar) ->
        adapterDelegatesFactory.updateItemStates(state, products, isGuest, shopSimilar.first, shopSimilar.second)
    }.flowOn(Dispatchers.Default)
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * The search state alone, for the layout's visibility bindings.
     */
    @JvmField
    val stateIn = searchState.asLiveData(viewModelScope.coroutineContext)

    // Paging state of the SKU search
    var pageCount: Int = 0
    /**
     * Copied from result.noOfResults after each successful non-empty page.
     */
    var totalCount: Int = 0
    /**
     * Number of results already received. It is passed to the item builders as the starting offset
     * for the next page.
     */
    var loadedOffset: Int = 0
    /**
     * The same list instance is refilled through replaceAll and handed to every
     * SearchResultsState. Observers therefore see its contents change rather than a new list.
     */
    val loadedProducts = ArrayList<ListItemEntry>()

    private val messageChannel = Channel<String>()
    val messageFlow = messageChannel.receiveAsFlow()

    /**
     * Set true before each search and false after either outcome. It uses setValue, so it relies
     * on viewModelScope running loadProducts on the main dispatcher.
     */
    val isLoadingLiveData = MutableLiveData<Boolean>()

    val isSortLiveData = MutableLiveData<Boolean>()

    /**
     * View actions (the quitline pop-up) for the screen; each reaches one collector of
     * viewActionFlow.
     */
    internal val viewActions = Channel<NavigateAction>()
    val viewActionFlow = viewActions.receiveAsFlow()

    private var isGuest = !profileRepository.isGuest()

    /**
     * combine first emits once both sources have produced a value. distinctUntilChanged stops an
     * identical brateNix/profile pair from triggering a second fetch.
     */
    init {
        combine(
            brateNixUseCase.observeBrateNix(),
            profileRepository.observeState()
        ) { brateNix, profileState -> brateNix to profileState }
            .flowOn(Dispatchers.Default)
            .distinctUntilChanged()
            .onEach {
                // Refreshed before the fetch so loadProducts and productItems use the value for
                // the latest profile state.
                isGuest = !profileRepository.isGuest()
                startInitialFetch()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resets the page index and offset but leaves totalCount and loadedProducts as they are. A
     * later non-empty INITIAL_FETCH result replaces the list's contents.
     */
    fun startInitialFetch() {
        val searchMode = SearchLoadType.INITIAL_FETCH
        pageCount = 0
        loadedOffset = 0
        viewModelScope.launch { loadProducts(bundle, searchMode) }
    }

    suspend fun loadProducts(
        bundle: ProductsBySkusNavigationItem.ProductsBySkusBundle,
        searchMode: SearchLoadType
    ) {
        // INITIAL_FETCH and SORT replace the screen with the loading state. LOAD_MORE keeps the
        // current rows, writes the output of addSearchErrorItemRetryable back into loadedProducts
        // and shows that list while the request runs.
        searchState.value = when (searchMode) {
            SearchLoadType.INITIAL_FETCH,
            SearchLoadType.SORT ->
                LoadingState2

            SearchLoadType.LOAD_MORE -> {
                // The cast assumes the factory returns an ArrayList; any other list type would
                // throw ClassCastException here.
                loadedProducts.replaceAll(adapterDelegatesFactory.addSearchErrorItemRetryable(loadedProducts) as ArrayList<ListItemEntry>)
                SearchResultsState(loadedProducts, searchMode)
            }
        }
        isLoadingLiveData.value = true

        // pageCount serves as the page index for the request. The call returns a Result, which
        // fold splits into its success and failure outcomes.
        productSearchUseCase.searchBySkus(bundle.skus, pageCount, null).fold(
            onSuccess = { page ->
                val result = page!!
                val products = searchResults.value
                val isUserGuestAccount = isGuest

                val activeRequestId = shopSimilarHelper.activeRequestIdState.value
                val pendingProductIds = shopSimilarHelper.pendingIdsState.value
                when (searchMode) {
                    SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> {
                        val searchResultItems = SearchDelegatesFactory.buildSearchResultItems(
                            result,
                            loadedOffset,
                            products,
                            isUserGuestAccount,
                            activeRequestId,
                            pendingProductIds
                        )

                        // An empty first page shows LoadingState.instance and records a
                        // no-products event. The paging counters are not advanced, so the page
                        // index stays 0.
                        if (searchResultItems.isEmpty()) {
                            searchState.value = LoadingState.instance
                            brameFen.trackBrowseNoProductsFound(bundle.title)
                        } else {
                            // Worked example: a first page of 24 results with noOfResults 60
                            // leaves pageCount 1, loadedOffset 24 and totalCount 60. The next
                            // LOAD_MORE then requests page 1 from offset 24.
                            pageCount++
                            loadedOffset += result.results.size
                            totalCount = result.noOfResults
                            loadedProducts.replaceAll(searchResultItems as ArrayList<ListItemEntry>)
                            searchState.value =
                                SearchResultsState(loadedProducts, searchMode)
                            // Launched as a separate coroutine, so loadProducts and its loading
                            // flag finish without waiting for it.
                            viewModelScope.launch {
                                loadProductsBySkusCoroutine(searchMode, bundle, result)
                            }
                        }
                    }

                    // The page is appended to the existing rows. Unlike the first-page branch, the
                    // counters advance even when the page adds no items.
                    SearchLoadType.LOAD_MORE -> {
                        val searchResultItems =
                            SearchDelegatesFactory.appendSearchResults(
                                loadedProducts,
                                result,
                                loadedOffset,
                                products,
                                isUserGuestAccount,
                                activeRequestId,
                                pendingProductIds
                            )
                        pageCount++
                        loadedOffset += result.results.size
                        totalCount = result.noOfResults
                        loadedProducts.replaceAll(searchResultItems as ArrayList<ListItemEntry>)
                        searchState.value =
                            SearchResultsState(loadedProducts, searchMode)
                    }
                }
                isLoadingLiveData.value = false
            },
            onFailure = {
                //Set errorState when API failed
                searchState.value = when (searchMode) {
                    // A failed first load or sort replaces the whole screen with NetworkErrorState
                    // and records a browse error against the bundle title.
                    SearchLoadType.INITIAL_FETCH, SearchLoadType.SORT -> {
                        brameFen.trackBrowseError(bundle.title)
                        NetworkErrorState()
                    }

                    // A failed extra page keeps the rows already loaded and writes the output of
                    // addSearchErrorItem back into the same list.
                    SearchLoadType.LOAD_MORE -> {
                        loadedProducts.replaceAll(adapterDelegatesFactory.addSearchErrorItem(loadedProducts) as ArrayList<ListItemEntry>)
                        SearchResultsState(loadedProducts, searchMode)
                    }
                }
                isLoadingLiveData.value = false
            }
        )
    }

    override fun getFeedbackEvents() =
        addToListViewModel.feedbackFlow

    override fun getNavigationEvents() =
        addToListViewModel.navigationFlow

    override fun addProductToList(
        currentProduct: Product,
        shoppingListItem: ShoppingListItem,
        listName: String,
        context: ListOperationContext?
    ) {
        addToListViewModel.addProductToList(currentProduct, shoppingListItem, listName, context)
    }

    override fun addProductToListById(
        product: Product,
        context: ListOperationContext?,
        existingList: Long?
    ) {
        addToListViewModel.addProductToListById(
            product = product,
            context = context,
            existingList = existingList
        )
    }

    override fun setProductSelected(
        product: Product,
        context: ListOperationContext?,
        isSelectedForNewList: Boolean
    ) {
        addToListViewModel.setProductSelected(
            product = product,
            context = context,
            isSelectedForNewList = isSelectedForNewList
        )
    }

    override fun replaceProductInList(
        currentProduct: Product,
        shoppingListItem: ShoppingListItem,
        listName: String,
        context: ListOperationContext?
    ) {
        addToListViewModel.replaceProductInList(currentProduct, shoppingListItem, listName, context)
    }

    override fun addGenericProductToList(
        genericProduct: String,
        shoppingListItem: ShoppingListItem,
        listName: String
    ) {
        addToListViewModel.addGenericProductToList(
            genericProduct,
            shoppingListItem,
            listName
        )
    }

    override fun removeGenericProductFromList(
        genericProduct: String,
        shoppingListItem: ShoppingListItem,
        listName: String
    ) {
        addToListViewModel.removeGenericProductFromList(
            genericProduct,
            shoppingListItem,
            listName
        )
    }

    override fun removeItemFromList(shoppingListItem: ShoppingListItem, context: ListOperationContext?) {
        addToListViewModel.removeItemFromList(shoppingListItem, context)
    }

    internal fun showProductError(errorTitle: String, product: Product, position: Int) {
        // The screen name includes bundle.title. A product with no pricing is reported with a null
        // promotion type.
        val screenName = "shopapp:products:browser:${bundle.title}"
        shopSimilarAnalytics.trackShopSimilarError(
            screenName,
            SimilarBrameFen(product.pricing?.promotionType, product.id),
            position,
            errorTitle
        )
    }

}
