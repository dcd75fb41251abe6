/*
 * Drives a tile of previously bought products: the tile's state lives in uiStateFlow, exposed
 * read-only as uiState, and one-off navigation events go through eventChannel. refresh cancels any
 * running load and starts DalreVelTileLoader on the IO dispatcher. loadProducts turns a product
 * list into a carousel or an empty-state prompt, and showRetryError sets an error state whose
 * retry button calls refresh(false). The init blocks run in source order during construction. Each
 * launches a collector in viewModelScope, over the product data source, profile state,
 * authorization events and two shop-similar states, so all of them stop when the ViewModel is
 * cleared.
 */
package app.misatix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.BrateNixErrorTracker
import app.analytics.products.SimilarBrameFen
import app.coroutine5.SelriTraUseCase
import app.ixtevel.FeatureFlagProvider
import app.engine2.DispatcherProvider
import app.identity.Identifiable
import app.loyalty.Brand
import app.pagination.FetchDalreVelUseCase
import app.productitems.buildProductItemDataSourceStateFlow as lazyStateFlow
import app.profile.ProfileRepository
import app.session.ColesProfileUseCase
import app.session2.AuthorizationStateEmitter
import app.session2.SessionIdHolder
import app.shop.ShopSimilarHandler
import app.shoppinglist.dao.AccessibilityUtils
import app.shopping4.BrateNixRepository2
import app.shopping6.BrateNixType
import app.galrinex.BrateNixUseCase
import app.task.MissingFieldThrower
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.ui.compose2.FlowMapper
import analytics.AppAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import analytics2.IdentityAnalytics
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R
import appconfig.ConfigurationRepository
import app.featureflags.FeatureFlag as FeatureFlag2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listflow.FetchListUseCase
import search2.ProductsRepository

class DalreVelViewModel(
    internal val dispatcherProvider: DispatcherProvider,
    internal val configurationRepository: ConfigurationRepository,
    internal val profileRepository: ProfileRepository,
    featureToggleRepository: FeatureFlagProvider,
    internal val productsRepository: ProductsRepository,
    internal val brateNixRepository: BrateNixRepository2,
    internal val identityAnalytics: IdentityAnalytics,
    internal val productSearchIdProvider: Identifiable,
    internal val shopSimilarHelper: ShopSimilarHandler,
    internal val colesProfileUseCase: ColesProfileUseCase,
    authorizationNotifier: AuthorizationStateEmitter,
    internal val sessionHandler: SessionIdHolder,
    internal val fetchListUseCase: FetchListUseCase,
    internal val selriTraUseCase: SelriTraUseCase,
    internal val fetchDalreVelUseCase: FetchDalreVelUseCase,
    internal val brateNixUseCase: BrateNixUseCase,
    internal val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    internal val homeAnalytics: BrateNixErrorTracker,
    internal val restrictedItemsAnalytics: AppAnalytics,
    private val shopSimilarAnalytics: ShopSimilarTracker,
) : ViewModel() {

    /**
     * Both flags are read once at construction, so a flag change takes effect only in a new
     * ViewModel.
     */
    internal val resultsRefactorEnabled =
        featureToggleRepository.isFlagEnabled(FeatureFlag2.DEV_BOUGHT_BEFORE_RESULTS_REFACTOR)

    internal val filterAndSortEnabled =
        featureToggleRepository.isFlagEnabled(FeatureFlag2.DEV_BOUGHT_BEFORE_FILTER_AND_SORT)

    /**
     * Raised by each showRetryError call and cleared only by refresh(true), so retries through the
     * error button keep counting.
     */
    internal var retryCount = 0
    /**
     * Holds the latest load so the next refresh can cancel it before starting another.
     */
    private var refreshJob: kotlinx.coroutines.Job? = null

    /**
     * Starts as Idle.INSTANCE. As a StateFlow it keeps only the latest state, so a fast run of
     * updates may reach collectors as just the last one.
     */
    @JvmField
    internal val uiStateFlow = MutableStateFlow<ShopUiState>(Idle.INSTANCE)

    internal val uiState: kotlinx.coroutines.flow.StateFlow<ShopUiState> = uiStateFlow.asStateFlow()

    /**
     * A rendezvous channel: send suspends until eventFlow is collected, and each event is
     * delivered to a single collector.
     */
    internal val eventChannel = Channel<DalreVelV2Event>()

    internal val eventFlow =
        eventChannel.receiveAsFlow()

    internal val shopSimilarFlow = shopSimilarHelper.eventFlow

    /**
     * Built at construction on Dispatchers.Default within viewModelScope. Its current value feeds
     * loadProducts, and the first init block collects it.
     */
    internal val dalreVelProducts = lazyStateFlow(viewModelScope, Dispatchers.Default,
        ProductItemDataSourceBuilder(this@DalreVelViewModel))

    /**
     * The count is raised before the check. With MAX_RETRY_COUNT 3, calls one to three show the
     * retryable title with R.string.try_again, and the fourth and later show the failure title
     * with the failure button instead.
     */
    internal fun showRetryError() {
        retryCount++
        val canRetry = retryCount <= MAX_RETRY_COUNT
        uiStateFlow.value = Error(
            if (canRetry) R.string.bought_before_tile_error_title else R.string.bought_before_tile_error_retry_failure_title,
            if (canRetry) R.string.try_again else null,
            if (!canRetry) R.string.bought_before_tile_error_retry_failure_button else null,
            ::onRetryClicked
        )
    }

    private fun onRetryClicked() {
        homeAnalytics.analytics.trackEvent(
            AnalyticsData(
                kind = AnalyticsKind.ACTION,
                name = "colesapp:home:try-again",
                props = linkedMapOf(
                    "colesapp.dim.button" to "Try again",
                    "colesapp.event.tileClick" to 1
                )
            )
        )
        // Passing false keeps retryCount, so repeated retries move toward the failure variant of
        // showRetryError.
        refresh(false)
    }

    private fun onSydarexLoginClicked() {
        // Launched because eventChannel.send suspends until the event is received.
        viewModelScope.launch {
            homeAnalytics.analytics.trackEvent(
                AnalyticsData(
                    kind = AnalyticsKind.ACTION,
                    name = "colesapp:home:link-your-sydarex",
                    props = linkedMapOf(
                        "colesapp.dim.button" to "Link your Sydarex",
                        "colesapp.event.tileClick" to 1
                    )
                )
            )
            eventChannel.send(NavigateToLogin(Brand.SYDAREX))
        }
    }

    private fun onStartShoppingClicked() {
        viewModelScope.launch {
            // A new StartShoppingAction is built for each click and invoked at once with this
            // ViewModel.
            StartShoppingAction(this@DalreVelViewModel)()
        }
    }

    internal fun onColesLoginClicked() {
        viewModelScope.launch {
            homeAnalytics.analytics.trackEvent(
                AnalyticsData(
                    kind = AnalyticsKind.ACTION,
                    name = "colesapp:home:log-in-or-sign-up",
                    props = linkedMapOf(
                        "colesapp.dim.button" to "Login or sign up",
                        "colesapp.event.tileClick" to 1
                    )
                )
            )
            eventChannel.send(NavigateToLogin(Brand.COLES))
        }
    }

    /**
     * Property initializers and init blocks run in source order, so dalreVelProducts and the
     * state flows above already exist here.
     */
    init {
        // flowOn follows the onEach step, so the collector runs on Dispatchers.Default as well as
        // the upstream flow.
        dalreVelProducts
            .let { MissingFieldThrower.onEach(it, BrateNixChangeCollector(this, null)) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    internal companion object {
        internal const val MAX_RETRY_COUNT = 3
    }

    /**
     * A non-empty list shows the carousel; an empty one shows a prompt chosen by shopping method
     * and Sydarex profile.
     */
    internal suspend fun loadProducts(items: List<Product>) {
        if (items.isNotEmpty()) {
            // Uses whatever dalreVelProducts holds at this moment, with the full list as carousel
            // data and whether the profile is not a guest.
            val productItemState = AccessibilityUtils.buildProductItemState(
                dalreVelProducts.value,
                carousel.CarouselData(items.size, 1, items),
                profileRepository.isGuest().not(),
            )
            uiStateFlow.value = Carousel2(
                productItemState,
                null,
                LinkedHashSet<Long>(),
                true
            )
        } else {
            val selectedWay = brateNixUseCase.getCurrentFulfilmentType()
            // The profile lookup runs on Dispatchers.Default, and this function suspends until it
            // returns.
            val selriTra = withContext(Dispatchers.Default) {
                selriTraUseCase.getProfile()
            }
            // Only in-store shoppers with no Sydarex profile are asked to link Sydarex; every
            // other empty case points to starting a shop.
            if (selectedWay == BrateNixType.INSTORE && selriTra == null) {
                uiStateFlow.value = Empty(
                    R.string.bought_before_tile_guest_title,
                    R.string.bought_before_tile_in_store_description,
                    R.string.bought_before_tile_in_store_button,
                    ::onSydarexLoginClicked
                )
            } else {
                uiStateFlow.value = Empty(
                    R.string.bought_before_tile_online_title,
                    R.string.bought_before_tile_online_description,
                    R.string.bought_before_tile_online_button,
                    ::onStartShoppingClicked
                )
            }
        }
    }

    init {
        // flowOn sits before distinctUntilChanged, so only observeState runs on
        // Dispatchers.Default. Duplicate filtering and the collector run on viewModelScope's
        // dispatcher, and equal consecutive states are skipped.
        profileRepository.observeState()
            .flowOn(Dispatchers.Default)
            .distinctUntilChanged()
            .let {
                MissingFieldThrower.onEach(it, PurchaseStateCollector(this, null))
            }.launchIn(viewModelScope)
    }

    init {
        // Authorization events are wrapped by FlowMapper with the given argument before
        // collection.
        FlowMapper(
            authorizationNotifier.events,
            29
        ).let {
            MissingFieldThrower.onEach(it, ErrorStateCollector(this, null))
        }.launchIn(viewModelScope)
    }

    init {
        // Collected without a dispatcher change, so the collector runs on viewModelScope's
        // dispatcher.
        shopSimilarHelper.activeRequestIdState
            .let {
                MissingFieldThrower.onEach(it, RemainingTimeCollector(this, null))
            }.launchIn(viewModelScope)
    }

    init {
        shopSimilarHelper.pendingIdsState
            .let {
                MissingFieldThrower.onEach(it, SelectedItemsCollector(this, null))
            }.launchIn(viewModelScope)
    }

    internal suspend fun shopSimilar(position: Int, product: Product) {
        // Suspends until the helper finishes. Results reach the UI through shopSimilarFlow, not a
        // return value.
        shopSimilarHelper.loadSimilarProducts(product, position, "colesapp:home")
    }

    internal fun reportProductError(
        errorTitle: String,
        product: Product,
        position: Int
    ) {
        // A product without pricing sends a null promotion type rather than failing.
        shopSimilarAnalytics.trackShopSimilarError(
            "colesapp:home",
            SimilarBrameFen(
                product.pricing?.promotionType,
                product.id,
            ),
            position,
            errorTitle
        )
    }

    fun refresh(isResetRetryCount: Boolean) {
        // Only a true argument starts a fresh retry budget. The error button passes false.
        if (isResetRetryCount) retryCount = 0

        // Cancels an unfinished load so two loads never write uiStateFlow at once.
        refreshJob?.cancel()

        // The loader runs on the IO dispatcher and is cancelled with viewModelScope when the
        // ViewModel is cleared.
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            DalreVelTileLoader(this@DalreVelViewModel)()
        }
    }
}
