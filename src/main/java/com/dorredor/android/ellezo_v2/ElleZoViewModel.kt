/*
 * Backs a browse-by-category product screen by holding the selected category, sub-category, sort
 * mode, specials and DalreVel toggles and filters as state flows. Those flows are combined into
 * productsFlow, which restarts the product search whenever any of them emits; flatMapLatest drops
 * the previous search. loadCategoryProducts fetches the product count and sub-categories, puts an
 * "all products" entry first, publishes the list and emits categoryLoadedEvents, which also feeds
 * that combine. Category changes go through selectCategory or updateSelectedCategory, which reset
 * sort, toggles and filters, and park categories needing login until the user logs in. List and
 * trolley actions are delegated, and navigation requests leave through channels.
 */
package com.dorredor.android.ellezo_v2

import analytics.AnalyticsEvent
import analytics.EventType
import url.query.UrlUtils.toSlug as formatAnalyticsValue
import common.searchContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.analytics.products.ActionQueueManager
import app.analytics.products.ShopSimilarProduct
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.FeatureState as SpecialsFilterState
import app.analytics.products.TrolleyAnalytics as TrolleyAnalyticsTracker
import analytics.AppAnalytics
import app.coroutine2.CategoryRepository
import categoryrules.categoryTitle
import categoryrules.requiresLogin
import app.category2.Level as CategoryLevel
import app.category2.LocalCategory as CategoryType
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2
import com.medallia.digital.mobilesdk.r4_2
import app.engine2.DispatcherProvider
import app.ixtevel.FeatureFlagProvider
import kotlinx.coroutines.flow.SharingStarted
import app.profile3.BrowseAsGuestUseCase
import app.home.sync.HomeLayoutUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.favourites.AddToListInteractions
import app.favourites.AddToListViewModel as ProductListActions
import app.list.model.ListType
import app.session2.AuthorizationState
import app.session2.AuthorizationStateEmitter
import app.session2.AuthorizedProfileState
import app.session2.AuthorizedState
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.onboarding.NotificationPromptPolicy
import app.listing.adapter.ProductDelegateItem
import app.category.ProductSearchDataSource as ProductSearchUseCase
import app.shoppinglist4.UpdateProductUseCase
import app.profile.ProfileRepository
import app.locationtracking.UiFailure as ErrorResource
import app.locationtracking.LoadingState as LoadingResource
import app.locationtracking.LoadedResult as SuccessResource
import app.identity.Identifiable as AnalyticsTracker
import listflow.FetchListUseCase
import app.galrinex.BrateNixUseCase
import app.compose.helpers.ComposeUiHelpers.Companion.isVelraLixOrDelivery
import app.shopping6.BrateNixType as WelvoZo
import app.shop.ShopSimilarHandler
import app.search3.ProductSortOrder as SortMode
import app.metadata.CommonUtils.Companion.buildSortModeItems as sortOptionsFor
import app.product.sort.ProductListMode as SortContext
import app.product.sort.SortOptionItem
import app.ui.effects.PlainText as toTextResource
import app.ui.effects.UiText
import com.dorredor.android.ellezo_v2.ProductsUiState as ProductListState
import app.locationtracking.SlotList
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley.ui.TrolleyViewModel
import app.trolley.ui.TrolleyViewModelImpl
import app.ui.effects.ResourceText

/**
 * The list and trolley interfaces are implemented by delegating to ProductListActions and
 * TrolleyViewModelImpl, built from constructor arguments. Calls such as setProductSelected and
 * addProductToListById below are served by those delegates.
 */
class ElleZoViewModel(
    private val args: ElleZoNavigationItem.ElleZoNavigationBundle,
    private val dispatcherProvider: DispatcherProvider,
    private val fetchListUseCase: FetchListUseCase,
    private val brateNixUseCase: BrateNixUseCase,
    private val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    val productSearchUseCase: ProductSearchUseCase,
    updateProductUseCase: UpdateProductUseCase,
    private val browseCategoryAnalytics: AppAnalytics,
    val listAnalytics: ShoppingListAnalytics,
    trolleyUpdateNotifier: UiFlags,
    private val bottomNavTabSelectedNotifier: TabTitleProvider,
    val productSearchIdProvider: AnalyticsTracker,
    val browseBrameFen: ActionQueueManager,
    private val fetchCategoriesUseCase: CategoryRepository,
    browseAsGuestUseCase: BrowseAsGuestUseCase,
    permissionsUseCase: NotificationPromptPolicy,
    val sessionHandler: SessionIdHolder,
    trolleyAnalytics: TrolleyAnalyticsTracker,
    featureToggleRepo: FeatureFlagProvider,
    val profileRepository: ProfileRepository,
    @JvmField
    val restrictedItemsAnalytics: AppAnalytics,
    private val authorizationNotifier: AuthorizationStateEmitter,
    private val homeLayoutUseCase: HomeLayoutUseCase,
    private val shopSimilarAnalytics: ShopSimilarTracker,
    val shopSimilarHelper: ShopSimilarHandler,
) : ViewModel(),
    AddToListInteractions by ProductListActions(
            dispatcherProvider,
            updateProductUseCase,
            permissionsUseCase,
            fetchListUseCase,
            listAnalytics,
            featureToggleRepo,
        ),
    TrolleyViewModel by TrolleyViewModelImpl(
            trolleyUpdateNotifier,
            trolleyAnalytics,
            browseAsGuestUseCase,
        ) {
    // Set back to false each time selectedCategoryFlow emits inside productsFlow.
    // loadCategoryProducts passes it as preloadPinned, so when it is true, re-selecting the same
    // category only refreshes the title.
    var restoreScroll = false

    // Holds at most one category waiting for login. A later deferral replaces an earlier one, and
    // whichever login waiter resumes first takes it and clears it.
    private var pendingCategorySwitch: PendingCategory? = null
    // Picks how the parked category is replayed after login: true goes through selectCategory,
    // false through updateSelectedCategory.
    private var pendingCategoryFlag = false
    // Cancelled each time the combined product inputs emit.
    private var currentJob: Job? = null

    // Read once when the view model is built. The requireNotNull calls below fail construction if
    // it is empty.
    private val categoryList: List<Category> = fetchCategoriesUseCase.categories
    // The first cached category that passes the a_2.A1 check against SPECIALS. When it is null,
    // the specials bookkeeping in loadInitialCategory and loadCategoryProducts is skipped.
    private val specialsCategory = categoryList.firstOrNull { a_2.A1(it, CategoryType.SPECIALS) }
    // Null when the arguments carry no initial id or when findCategory finds nothing for it.
    private val initialCategory =
        args.initialCategoryId?.let { fetchCategoriesUseCase.findCategory(it) }
    // Uses selectedCategoryId first, then initialCategory, then the first cached category. For
    // example, with no selected id and initial id "X" found, the flow starts at X.
    val selectedCategoryFlow =
        MutableStateFlow(
            args.selectedCategoryId?.let { fetchCategoriesUseCase.findCategory(it) }
                ?: initialCategory
                ?: requireNotNull(categoryList.firstOrNull()) { "Cached categories should always have at least 1 value" },
        )
    // Null means no sub-category is chosen, and productsFlow then searches selectedCategoryFlow's
    // value.
    val selectedSubCategoryFlow = MutableStateFlow<Category?>(null)
    // combine waits for one value from every source, so no product search starts until this first
    // emits. Replay of 1 lets a collector that arrives later still receive the last emission.
    val categoryLoadedEvents =
        MutableSharedFlow<Unit>(replay = 1)
    // Reset to the fulfilment default on every category change and on every shopping-method
    // emission.
    val sortModeFlow = MutableStateFlow(pickDefaultSortMode())
    val filterOptionsFlow = MutableStateFlow<List<Any>>(emptyList())
    // Passed to every product and sub-category search, and cleared on each category switch.
    val selectedFiltersFlow = MutableStateFlow<List<ProductSearchFilter>>(emptyList())
    val appliedFiltersFlow = MutableStateFlow<List<Any>>(emptyList())

    // A rendezvous channel, so send suspends until a collector takes the event. Through
    // receiveAsFlow, each event goes to one collector only.
    val viewEventChannel = Channel<ElleZoNavigationEvent>()
    val viewEvents = viewEventChannel.receiveAsFlow()

    val shopSimilarFlow =
        shopSimilarHelper.shopSimilarFlow

    // Read as .value by searches, but it tracks selectedCategoryFlow only while collected, for
    // example by the combine in productsFlow. It stays false until then, and upstream stays active
    // for 5 seconds after the last subscriber leaves.
    val isSpecialsCategoryFlow: StateFlow<Boolean> =
        selectedCategoryFlow
            .map { category -> a_2.A1(category, CategoryType.SPECIALS) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // Cleared by every category switch, and ORed with isSpecialsCategoryFlow when searching.
    val isSpecialsSelectedFlow = MutableStateFlow(false)
    // Cleared by category switches and by every login-state emission from profileState. It can be
    // set again through selectDalreVel.
    val isDalreVelSelectedFlow = MutableStateFlow(false)

    // Null until the trolley source first emits. It is read on the IO dispatcher and shared while
    // subscribed, with a 5-second grace period.
    val trolleyState =
        localTrolleyCrudUseCase.getTrolleyItems()
            .flowOn(dispatcherProvider.io)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // Fallback title used when there is no initial category name.
    private val title = ResourceText(R.string.title_browse_products)

    // The title is the initial category's name when there is one. Categories start in the loading
    // state, and the highlighted category falls back to the first cached one. Sign-in state and
    // sort mode are read once here.
    val uiStateFlow = MutableStateFlow(
        CategoryUiState(
            initialCategory?.name?.let { toTextResource(it) } ?: title,
            LoadingResource(false),
            initialCategory
                ?: requireNotNull(categoryList.firstOrNull()) { "Cached categories should always have at least 1 value" },
            null,
            0,
            false,
            false,
            profileRepository.isSignedIn(),
            false,
            false,
            sortModeFlow.value.sortMode,
            false,
            emptyList<Any>(),
            emptyList<Any>(),
            null,
            null,
            )
        )

    // Read-only view of uiStateFlow; all writes go through uiStateFlow.update.
    val uiState: StateFlow<CategoryUiState> =
        uiStateFlow.asStateFlow()

    // Every input that changes the product list restarts loading for the category to show.
    val productsFlow =
        z0_2.i(
            combine<Any?, Category>(
                selectedSubCategoryFlow,
                selectedCategoryFlow.onEach { restoreScroll = false },
                brateNixUseCase.observeBrateNix().filterNotNull().onEach {
                    // Each non-null shopping-method emission recomputes the default sort. A
                    // changed value makes sortModeFlow emit as well, while an equal value is
                    // dropped by the state flow, so no extra search starts. The combine lambda
                    // prefers the sub-category and falls back to the main category.
                    sortModeFlow.value = pickDefaultSortMode()
                },
                sortModeFlow,
                isSpecialsSelectedFlow,
                selectedFiltersFlow,
                isDalreVelSelectedFlow,
                isSpecialsCategoryFlow,
                categoryLoadedEvents,
            ) { values -> values[0] as Category? ?: values[1] as Category }
                .onEach { currentJob?.cancel() }
                .flatMapLatest { category ->
                    productSearchUseCase.searchProducts(
                        "",
                        category,
                        sortModeFlow.value.sortMode.apiValue,
                        isSpecialsSelectedFlow.value || isSpecialsCategoryFlow.value,
                        isDalreVelSelectedFlow.value,
                        productSearchIdProvider.uuid,
                        selectedFiltersFlow.value,
                    ) { _, _, _ -> }
                }
                .flowOn(dispatcherProvider.io),
            viewModelScope,
        )

    // Always wraps the same productsFlow. loadCategoryProducts replaces the wrapper with a new one
    // on success so collectors see a fresh state. It sets an error on failure, and selectCategory
    // sets loading.
    private val productsStateFlow = MutableStateFlow(ProductListState(SuccessResource(productsFlow)))
    val productsState: StateFlow<ProductListState> = productsStateFlow.asStateFlow()

    // The search-context label reused by the quitline popup and by list-operation analytics.
    private val browseCategoryName = ProductSearchBundle.BrowseByCategory.searchContext()

    // While collected, every login-state change clears the DalreVel toggle. The last value is
    // replayed to new subscribers.
    val profileState =
        profileRepository.observeLoggedIn()
            .onEach { isDalreVelSelectedFlow.value = false }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 1)

    // Rendezvous channel: showQuitlinePopup suspends on send until a collector receives, while
    // onPelvelorClicked uses trySend, which never suspends.
    val navigationChannel = Channel<NavigationEvent>()
    // Java callers see this getter as getProductNavigationEvents.
    @get:JvmName("getProductNavigationEvents")
    val navigationEvents = navigationChannel.receiveAsFlow()

    // Reloads the current category once the user becomes authorized.
    val authorizationReloads =
        (authorizationNotifier.events as Flow<AuthorizationState>)
            .map { it is AuthorizedProfileState || it is AuthorizedState }
            .filterNotNull()
            .distinctUntilChanged()
            .filter { it }
            .onEach { loadCategoryProducts(selectedCategoryFlow.value, false) }
            .flowOn(dispatcherProvider.io)

    // The two coroutines run independently, so the popup check and the initial load have no fixed
    // order.
    init {
        viewModelScope.launch {
            if (hasCategoryWithoutType()) {
                showQuitlinePopup()
            }
        }
        // The initial load runs on the IO dispatcher because it calls the shopping-method and
        // search use cases.
        viewModelScope.launch(dispatcherProvider.io) {
            loadInitialCategory()
        }
    }

    // Looks at the initial category's sub-categories, or at all cached categories when there is no
    // initial category or it has no sub-categories. Returns true if any of them passes the a_2.A1
    // check with null.
    private fun hasCategoryWithoutType(): Boolean =
        (initialCategory?.subCategories ?: categoryList).any { a_2.A1(it, null) }

    // Takes one of two paths. If an initial category exists, the shopping method passes
    // isVelraLixOrDelivery, and either the a_2.A1 null check or allowSplitView holds, it fetches
    // through loadCategoryProducts and returns. Otherwise it shows the cached sub-categories, or
    // the root list, without fetching, and emits the loaded event.
    private suspend fun loadInitialCategory() {
        val method: BrateNix? = brateNixUseCase.getCurrentBrateNix()
        val isVelraLixOrDelivery = method != null && isVelraLixOrDelivery(method)
        val currentCategory = initialCategory
        if (currentCategory != null) {
            val isWithoutType = a_2.A1(currentCategory, null)
            if ((isWithoutType || args.allowSplitView) && isVelraLixOrDelivery) {
                if (args.allowSplitView && !a_2.A1(currentCategory, null)) {
                    val specials = specialsCategory
                    // In split view the initial category becomes the only child of the specials
                    // category, changing both objects in place. loadCategoryProducts later finds
                    // it there by id and mirrors its fetched list into it. If there is no specials
                    // category, parent is set to null.
                    currentCategory.parent = specials
                    if (specials != null) {
                        specials.subCategories = listOf(currentCategory)
                    }
                }
                loadCategoryProducts(currentCategory, true)
                return
            }
        }
        uiStateFlow.update {
            it.copy(
                categoriesState = SuccessResource(if (currentCategory != null) currentCategory.subCategories else categoryList),
            )
        }
        // This emission releases the combine in productsFlow, which cannot search until
        // categoryLoadedEvents has a value.
        viewModelScope.launch {
            categoryLoadedEvents.emit(Unit)
        }
    }

    // Suspends until a navigation collector takes the event.
    suspend fun showQuitlinePopup() {
        navigationChannel.send(
            ShowTobaccoQuitlineEvent(QuitlineNavigationItem(QuitlineBundle.ShowQuitlinePopUp(browseCategoryName))),
        )
    }

    // For in-store fulfilment, price low-to-high is chosen when offered; in every other case the
    // first option is used. For example, with INSTORE and options [A, PRICE_LOW_TO_HIGH], the
    // result is PRICE_LOW_TO_HIGH, and for delivery it is A. sortOptionsFor must return at least
    // one option, or first() throws.
    fun pickDefaultSortMode(): SortOptionItem {
        val welvoZo = brateNixUseCase.getCurrentFulfilmentType()
        val options = sortOptionsFor(welvoZo, SortContext.BROWSE_BY_CATEGORY)
        return options.firstOrNull {
            welvoZo == WelvoZo.INSTORE && it.sortMode == SortMode.PRICE_LOW_TO_HIGH
        } ?: options.first()
    }

    // Uses the current toggles and filters. Specials is on if either the toggle or the category
    // check is true. Both the requested category and the currently selected one are passed. The
    // result pairs the product count with the sub-category list.
    private suspend fun fetchSubCategories(category: Category): Result<Pair<Int, List<Category>>> {
        val isSpecials = isSpecialsSelectedFlow.value || isSpecialsCategoryFlow.value
        val isDalreVel = isDalreVelSelectedFlow.value
        return fetchCategoriesUseCase.searchProducts(
            category,
            isSpecials,
            isDalreVel,
            selectedFiltersFlow.value,
            selectedCategoryFlow.value,
            productSearchIdProvider.uuid,
            null,
        )
    }

    // Builds the sub-category row from a fetch. For a category with 120 products and
    // sub-categories [Milk, Cheese], it yields [copy with count 120, Milk, Cheese], each parented
    // to the category. It then updates the specials mirror, UI and product states, replays any
    // deep-link selection, and emits the loaded event only when emitLoadedEvent is true.
    suspend fun loadCategoryProducts(category: Category, emitLoadedEvent: Boolean) {
        fetchSubCategories(category).fold(
            onSuccess = { (productCount, subCategories) ->
                val level = if (a_2.A1(category, null)) CategoryLevel.L2 else CategoryLevel.L1
                val categories = buildList {
                    // First entry shows every product of the category itself.
                    val allProductsCategory = category.copy(level = level, productCount = productCount)
                    // The copy is parented to the original category, so it counts as a child entry
                    // in selectCategory's checks.
                    allProductsCategory.parent = category
                    add(allProductsCategory)
                    addAll(
                        subCategories.map { subCategory ->
                            subCategory.parent = category
                            subCategory
                        },
                    )
                }
                val specials = specialsCategory
                if (specials != null) {
                    // If this category sits under specials, for example after split-view setup,
                    // the specials tree gets the same list and count.
                    val match = specials.subCategories?.firstOrNull { it.id == category.id }
                    if (match != null) {
                        match.subCategories = categories
                        match.productCount = productCount
                    }
                }
                uiStateFlow.update { it.copy(categoriesState = SuccessResource(categories)) }
                productsStateFlow.value = ProductListState(SuccessResource(productsFlow))
                if (args.viewProducts) {
                    val selected = selectedCategoryFlow.value
                    updateSelectedCategory(
                        selected,
                        restoreScroll,
                        selectedCategoryFlow.value.level == CategoryLevel.L1,
                        false,
                    )
                    // A DalreVel deep-link filter applies only to signed-in users. selectDalreVel
                    // then starts another reload with the loaded event.
                    val dalreVelRequested =
                        args.filters?.any {
                            it.filter == ElleZoNavigationItem.DeeplinkFilterType.DalreVel
                        } == true
                    if (dalreVelRequested && profileRepository.isSignedIn()) {
                        selectDalreVel(true)
                    }
                }
                if (emitLoadedEvent) {
                    // Emitted after the UI and product state are published, so the restarted
                    // search matches the shown categories.
                    categoryLoadedEvents.emit(Unit)
                }
            },
            onFailure = { exception ->
                val domainException = exception as DomainException
                uiStateFlow.update { it.copy(categoriesState = ErrorResource(domainException)) }
                productsStateFlow.value = ProductListState(ErrorResource(domainException))
            },
        )
    }

    // A null category records nothing. The id sent is empty when a_2.A1 with null holds, and the
    // name passes through formatAnalyticsValue.
    fun trackCategorySelected(category: Category?) {
        if (category != null) {
            val categoryId = if (a_2.A1(category, null)) "" else category.id
            val categoryName = category.name
            val data = LinkedHashMap<String, Any>()
            data["colesapp.dim.selectedCategoryLevel1"] = formatAnalyticsValue(categoryName)
            data["colesapp.dim.selectedCategoryLevelId1"] = categoryId
            browseCategoryAnalytics.tracker.track(
                AnalyticsEvent(EventType.STATE, "colesapp:browse-products:category-list", data),
            )
        }
    }

    // The title and the cleared sub-category are applied before the early returns, so they update
    // even when nothing else changes. This method never sets selectedCategoryFlow. The product
    // search restarts through the loaded event, and analytics are recorded only for a refresh that
    // is not a pinned preload.
    fun updateSelectedCategory(
        category: Category,
        preloadPinned: Boolean,
        deferCheck: Boolean,
        shouldRefresh: Boolean,
    ) {
        uiStateFlow.update {
            it.copy(
                title = toTextResource(categoryTitle(category, deferCheck, a_2.A1(category, null))),
                selectedSubCategory = null,
            )
        }

        // A pinned preload of the already selected category stops here, keeping sort, toggles and
        // filters.
        if (selectedCategoryFlow.value.id == category.id && preloadPinned) return

        // A parked category replays through this method after login, because loadProducts is false
        // here.
        if (tryDeferForLogin(category, false, deferCheck)) {
            return
        }

        selectedSubCategoryFlow.value = null
        sortModeFlow.value = pickDefaultSortMode()
        isSpecialsSelectedFlow.value = false
        isDalreVelSelectedFlow.value = false
        selectedFiltersFlow.value = emptyList()

        if (!preloadPinned && shouldRefresh) {
            viewModelScope.launch {
                trackCategorySelected(category)
            }
        }
        viewModelScope.launch {
            categoryLoadedEvents.emit(Unit)
        }
    }

    // Skips re-selecting the current category when it has a parent that fails the a_2.A1 check
    // with null. Otherwise it defers for login, sets the category and resets sort, toggles and
    // filters. Setting selectedCategoryFlow already restarts the product search. Analytics are
    // recorded only when shouldRefresh is false, the reverse of updateSelectedCategory.
    fun selectCategory(
        category: Category,
        shouldFetchProducts: Boolean,
        shouldRefresh: Boolean,
    ) {
        if (selectedCategoryFlow.value.id == category.id) {
            val parent = category.parent
            if (parent != null && !a_2.A1(parent, null)) {
                return
            }
        }

        if (tryDeferForLogin(category, true, false)) return
        selectedCategoryFlow.value = category
        selectedSubCategoryFlow.value = null
        sortModeFlow.value = pickDefaultSortMode()
        isSpecialsSelectedFlow.value = false
        isDalreVelSelectedFlow.value = false
        selectedFiltersFlow.value = emptyList()

        if (!shouldRefresh) {
            viewModelScope.launch {
                trackCategorySelected(category)
            }
        }

        // When a_2.A1 holds for the parent, both states go to loading and the sub-categories are
        // fetched. Otherwise the cached sub-categories are shown directly, with a title chosen by
        // shouldFetchProducts.
        if (a_2.A1(category.parent, null)) {
            uiStateFlow.update { it.copy(categoriesState = LoadingResource(false)) }
            productsStateFlow.value = ProductListState(LoadingResource(false))
            viewModelScope.launch {
                loadCategoryProducts(category, shouldRefresh)
            }
        } else {
            uiStateFlow.update {
                it.copy(
                    title = toTextResource(if (shouldFetchProducts) categoryTitle(category, true, false) else category.name),
                    categoriesState = SuccessResource(category.subCategories),
                    selectedSubCategory = null,
                )
            }
        }
    }

    // Toggle values and filters come from uiState, while category, sub-category and ids come from
    // the flows and providers. filtersLabel falls back to "none". The a_2.X0 entries are put last,
    // so they overwrite any keys they share with earlier entries.
    fun trackNoResults() {
        val category = selectedCategoryFlow.value
        val subCategory = selectedSubCategoryFlow.value
        val searchId = productSearchIdProvider.uuid
        val sessionId = sessionHandler.sessionId
        val isSpecials = uiState.value.isSpecialsSelected
        val isDalreVel = uiState.value.isDalreVelSelected
        val selectedFilters = uiState.value.selectedFilters
        val filtersLabel = r4_2.S(isSpecials, isDalreVel, selectedFilters, subCategory)
        val data = buildMap<String, Any> {
            put("colesapp.event.productBrowseFailed", 1)
            put("colesapp.dim.searchNumReturnedResults", 0)
            put("colesapp.dim.browseCategoryFilters", filtersLabel ?: "none")
            putAll(a_2.Y0(category))
            put("colesapp.dim.searchId", searchId)
            put("colesapp.dim.searchContext", "Browse by category")
            put("colesapp.dim.searchSessionId", sessionId)
            put("colesapp.dim.searchMethod", if (isSpecials) "specials" else "browse-by-category")
            putAll(a_2.X0(category))
        }
        browseBrameFen.analytics.track(
            AnalyticsEvent(EventType.STATE, "colesapp:browse-products:refine:no-results", data),
        )
    }

    // Finished Loading With Products
    fun trackProductsLoaded(productDelegates: List<ProductDelegateItem>) {
        // require throws IllegalArgumentException on an empty list. The total count is read from
        // the first item only.
        require(productDelegates.isNotEmpty()) { "Shouldn't be empty" }
        val currentCategory = selectedCategoryFlow.value
        val totalCount = productDelegates[0].content.totalCount
        val selectedSubCat = selectedSubCategoryFlow.value
        val sortMode = sortModeFlow.value.sortMode
        val searchId = productSearchIdProvider.uuid
        val sessionId = sessionHandler.sessionId
        val isSpecials = uiState.value.isSpecialsSelected
        val isDalreVel = uiState.value.isDalreVelSelected
        val selectedFilters = uiState.value.selectedFilters

        val data = mutableMapOf<String, Any>(
            "colesapp.dim.searchNumReturnedResults" to totalCount,
            "colesapp.dim.browseSortMethod" to sortMode.apiValue
,
            "colesapp.dim.searchMethod" to if (isSpecials) "specials" else "browse-by-category",
            "colesapp.dim.searchId" to searchId,
            "colesapp.dim.searchSessionId" to sessionId,
            "colesapp.dim.searchContext" to "Browse by category",
        )
        // Same filters label and category dimensions as trackNoResults, sent under the
        // category-products label.
        val filtersLabel = r4_2.S(isSpecials, isDalreVel, selectedFilters, selectedSubCat)
        data["colesapp.dim.browseCategoryFilters"] = filtersLabel ?: "none"
        data.putAll(a_2.Y0(currentCategory))
        data.putAll(a_2.X0(currentCategory))
        browseBrameFen.analytics.track(
            AnalyticsEvent(EventType.STATE, ANALYTICS_LABEL_CATEGORY_PRODUCTS, data),
        )
    }

    // Starts a reload of the selected category, then records the retry. The error type is
    // "Network" for NetworkIOException and "API" for anything else, giving for example "Network
    // error".
    fun handleError(
        exception: Throwable,
        shouldRefresh: Boolean,
    ) {
        viewModelScope.launch {
            loadCategoryProducts(selectedCategoryFlow.value, shouldRefresh)
        }
        val errorType =
            when (exception) {
                is NetworkIOException -> "Network"
                else -> "API"
            }

        val data = mutableMapOf<String, Any>("colesapp.dim.errorType" to "$errorType error")
        browseBrameFen.analytics.track(
            AnalyticsEvent(EventType.ACTION, "colesapp:browse-products:error:try-again", data),
        )
    }

    // Records the click synchronously, then lets the shop-similar handler act on the product and
    // its position i in a coroutine.
    fun onProductClicked(i: Int, productItem: ProductDelegateItem) {
        val product = productItem.content.product
        val shopSimilarProduct = ShopSimilarProduct(product.pricing?.promotionType, product.id)
        shopSimilarAnalytics.trackShopSimilarClick(shopSimilarProduct, ANALYTICS_LABEL_CATEGORY_PRODUCTS)
        viewModelScope.launch {
            shopSimilarHelper.onProductClicked(product, i)
        }
    }

    // Only records the error, with the product's promotion type, id and position.
    fun showProductError(errorTitle: String,
                         product: Product,
                         position: Int) {

        shopSimilarAnalytics.trackShopSimilarError(
            ANALYTICS_LABEL_CATEGORY_PRODUCTS,
            ShopSimilarProduct(product.pricing?.promotionType, product.id),
            position,
            errorTitle,
        )

    }

    // Returns true and parks the category when it requires login and the user is not logged in.
    // Each call starts a waiter that resumes on the first login-state emission after which
    // isLoggedIn() is true. That waiter clears the parked category and replays it, and the replay
    // passes this check because the user is now logged in. Returns false when nothing is deferred.
    fun tryDeferForLogin(
        category: Category,
        loadProducts: Boolean,
        showGrid: Boolean,
    ): Boolean {
        if (requiresLogin(category) && !profileRepository.isLoggedIn()) {
            pendingCategorySwitch = PendingCategory(category, showGrid)
            viewModelScope.launch {
                // The predicate ignores the emitted value and asks the repository directly.
                profileRepository.observeLoggedIn().first { profileRepository.isLoggedIn() }
                pendingCategorySwitch?.also { pending ->
                    pendingCategorySwitch = null
                    if (pendingCategoryFlag) {
                        selectCategory(pending.category, false, false)
                    } else {
                        updateSelectedCategory(pending.category, false, pending.isHeader, true)
                    }
                }
            }
            pendingCategoryFlag = loadProducts
            return true
        }
        return false
    }

    // The specials status comes from the toggle alone, not from whether the category itself is the
    // specials one.
    fun onFavouriteClicked(productItem: ProductDelegateItem) {
        val content = productItem.content
        val product = content.product
        val specialsState =
            if (isSpecialsSelectedFlow.value) SpecialsFilterState.Enabled else SpecialsFilterState.Disabled
        setProductSelected(
            product,
            ListOperationContext(
                TrolleyAnalyticsContext.BrowseByCategory,
                ListType.FAVOURITE,
                ListOperationContextType.ProductCard,
                bottomNavTabSelectedNotifier.currentTabTitle,
                "Browse products",
                productSearchIdProvider.uuid,
                sessionHandler.sessionId,
                browseCategoryName,
                null,
                itemIndex = content.index,
                specialsFilterStatus = specialsState,
            ),
            true,
        )
    }

    // Same context as onFavouriteClicked, but for the shopping list through addProductToListById.
    fun onAddToListClicked(productItem: ProductDelegateItem) {
        val content = productItem.content
        val product = content.product
        val specialsState =
            if (isSpecialsSelectedFlow.value) SpecialsFilterState.Enabled else SpecialsFilterState.Disabled
        addProductToListById(
            product,
            ListOperationContext(
                TrolleyAnalyticsContext.BrowseByCategory,
                ListType.SHOPPING_LIST,
                ListOperationContextType.ProductCard,
                bottomNavTabSelectedNotifier.currentTabTitle,
                "Browse products",
                productSearchIdProvider.uuid,
                sessionHandler.sessionId,
                browseCategoryName,
                null,
                itemIndex = content.index,
                specialsFilterStatus = specialsState,
            ),
            null,
        )
    }

    // Setting the flow restarts the product search through the combine, and the reload emits the
    // loaded event again. flatMapLatest keeps only the latest search.
    fun selectDalreVel(selected: Boolean) {
        viewModelScope.launch {
            isDalreVelSelectedFlow.value = selected
            loadCategoryProducts(selectedCategoryFlow.value, true)
        }
    }

    // trySend does not suspend, so the event goes only to a collector already waiting for it.
    fun onPelvelorClicked(promoId: String, offerDescription: String) {
        val item = PelvelorNavigationItem(PelvelorInfo(promoId, offerDescription))
        navigationChannel.trySend(NavigateToPelvelorEvent(item))
    }

    // The cached root categories, for the browse screen's category row.
    val rootCategories: List<Category>
        get() = categoryList

    // The sort modes offered for the current shopping method, for the filter-and-sort screen.
    fun availableSortModes(): List<SortMode> =
        sortOptionsFor(brateNixUseCase.getCurrentFulfilmentType(), SortContext.BROWSE_BY_CATEGORY).map { it.sortMode }

    // The buttons of the tobacco log-in-or-sign-up dialog: log in asks the fragment to start login;
    // cancel records the choice.
    suspend fun loginOrSignup() {
        // Suspends until the view collects the login request.
        viewEventChannel.send(ElleZoSimpleNavigation.REQUEST_LOGIN)
    }

    fun cancelLoginSignup() {
        // The work runs in CancelLoginSignupCoroutine, which is given this view model.
        viewModelScope.launch(block = CancelLoginSignupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

}

/**
 * Shared by the products-loaded event, the shop-similar click and the shop-similar error tracking.
 */
private const val ANALYTICS_LABEL_CATEGORY_PRODUCTS = "colesapp:browse-products:category-products"

// The fields that the view model changes, by the names it uses; every other field is kept.
private fun CategoryUiState.copy(
    title: UiText = this.title,
    categoriesState: SlotList = browsableCategories,
    selectedSubCategory: Category? = filteredCategory,
) = CategoryUiState.copy(this, title, categoriesState, highlightedCategory, selectedSubCategory, productsCount,
    isSpecialsEnabled, isSpecialsSelected, isDalreVelSelected, isLoginInProgress, sortMode, isSortAndFilterEnabled,
    null, selectedFilters, firstVisibleIndex, firstVisibleOffset, 0x1080)

