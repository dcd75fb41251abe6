/*
 * Runs the home screen: the feed of delegate items sits in one state flow, and each section edit
 * copies it, changes the copy and republishes it through publishItems, beside state flows for the
 * order widget, permission prompt, errors, guest status and the selected shopping method. The init
 * blocks connect notifier streams and use-case flows to collectors launched in viewModelScope, and
 * run in declaration order with the properties between them. A refresh request is combined with
 * the latest non-null shopping method, so nothing reaches HomeLayoutLoader until a method exists.
 * Loads are counted: startLoading raises an active count and finishLoading saves the layout time,
 * posts refreshing false and lowers the count. Several collaborators are cast to concrete
 * implementations, so construction throws ClassCastException with any other implementation.
 */
package app.home

import app.adapter.DiffItem as DelegateAdapterItems
import app.home.DelegateAdapterItems as HomeSummaryState
import app.favourites.AddToListInteractions
import app.favourites.AddToListViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import analytics.SurveyAnalytics
import analytics2.TrackingAnalytics
import app.analytics.AnalyticsStore2
import analyticsstore.AnalyticsStoreImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.misatix.DalreVelV2DelegateItem
import callbacks.AnalyticsStoreCallback
import app.home.delegate.CarouselDelegateItem
import carousels.NotificationEvent
import catalogue.CatalogueSource
import app.view.ItemBinder
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.core_models.base_repository.RecoverableException
import com.dorredor.android.core_models.base_repository.UnrecoverableException
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_ui.compose.component.ComponentInput
import com.dorredor.android.core_ui.compose.component.toComponentState
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.dortatia.R
import appconfig.ConfigurationRepository
import app.home.layout.HomeConfigHolder
import app.engine2.DispatcherProvider
import featureflags.FeatureFlag2
import app.ixtevel.FeatureFlagProvider
import app.coroutine5.SelriTraUseCase
import home.sydarex.delegate.LinkSydarexTileDelegateItem
import app.profile3.BrowseAsGuestUseCase
import app.profile3.ProfileCompletionCheck
import guest.BrowseAsGuestUseCaseImpl
import homeanalytics.AnalyticsAwareTracker
import homeanalytics.AnalyticsTracker
import app.analytics.products.AnalyticsWrapper
import app.analytics.products.DirectToBootTracker
import homeanalytics.ProductInfo
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.BrateNixErrorTracker
import app.analytics.products.TrolleyAnalytics
import homelayout.HomeLayoutRepository
import app.home.sync.HomeLayoutUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import app.home.delegate.CarouselCuratedDelegateContent
import app.home.delegate.CarouselCuratedDelegateItem
import app.state.EmptyState
import app.state.ErrorState
import app.state.SuccessState
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.shopping_mode.BrateNix
import home.sydarex.delegate.SydarexDelegateItem
import velralix.order.PickupStatus
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutine.steps.ConfigRepository2
import layout.LayoutProviderImpl
import listflow.FetchListUseCase
import localstore.LocalLayoutStore
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.location.LocationProvider
import app.sydarex.LoyaltyRepository
import app.ui.compose2.FlowMapper
import app.session2.AliasedEventStream
import app.session2.AuthorizationStateEmitter
import app.session2.ObservableEventStream
import app.session2.ScopedEventStream
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.locationtracking.OfferType2
import whatsnew.OnboardingUseCase
import whatsnew.WhatsNewChecker as OnboardingUseCaseImpl
import app.usecase.OrderInteractorContract
import app.usecase.OrderSyncContract
import app.usecase.OrderSyncUseCase
import app.usecase.NotifyCustomerArrivedUseCase
import app.usecase.NotifyCustomerOnTheWayUseCase
import orders.OrdersRepository
import orders.FetchActiveOrdersUseCaseImpl
import orders.PermissionPromptCheck
import app.usecase.ProfileSyncContract
import orders.RequiredPermissionPromptUseCase
import orders.RequiredPermissionPromptUseCaseImpl
import velralix.order.VelraLixOrder
import orderstatus.HomeError
import orderwidget.ListFooter
import orderwidget.ListHeader
import orderwidget.OrderWidgetCallback
import app.lordania.OrderWidgetStateMapper
import permissiondialog.PermissionDialogHandler
import app.onboarding.NotificationPromptPolicy
import app.onboarding.PermissionStatusChecker
import permissionsettings.PermissionSettingsContent
import productcarousel.GroupCarouselData
import productcarousel.GroupCarouselDelegateItem
import productcarousel.ProductCarouselData
import productcarousel.ProductCarouselDelegateItem
import search2.ProductsRepository
import app.shoppinglist4.UpdateProductUseCase
import app.profile.ProfileRepository
import app.engine2.NoOpService
import recommendations.RecommendationData
import recommendations.RecommendationDelegateItem
import app.listsync.ShoppingListRepository
import app.galrinex.BrateNixUseCase
import bratenix.BrateNixUseCaseImpl
import app.upfront.slot.MelteZaTracker
import slots.UpfrontSlotTrackerImpl
import marketing.target.TargetDependencies
import app.trolley.ui.TrolleyViewModel
import app.trolley.ui.TrolleyViewModelImpl
import app.device.UrlWhitelistHelper
import app.carousel.CarouselDataSource
import app.coroutine2.CategoryRepository
import app.notifications2.NotificationConsentManager

/**
 * View model of the home screen. Add-to-list and trolley picker calls are delegated.
 */
class HomeViewModel(
    @JvmField
    val dispatcherProvider: DispatcherProvider,
    val configurationRepository: ConfigurationRepository,
    val profileRepository: ProfileRepository,
    featureToggleRepository: FeatureFlagProvider,
    val shoppingListRepository: ShoppingListRepository,
    private val loyaltyRepository: LoyaltyRepository,
    val productsRepository: ProductsRepository,
    val melteZaSelectionRepository: MelteZaTracker,
    val surveyAnalytics: SurveyAnalytics,
    @JvmField
    val trackingAnalytics: TrackingAnalytics,
    val adobeTarget: TargetDependencies,
    val locationSettings: LocationProvider,
    val activeOrderDelegateFactory: OrderWidgetStateMapper,
    val browseAsGuestUseCase: BrowseAsGuestUseCase,
    val catalogueUseCase: CatalogueSource,
    authorizationNotifier: AuthorizationStateEmitter,
    @JvmField
    val bottomNavTabSelectedNotifier: TabTitleProvider,
    cncGeoFenceNotifier: AliasedEventStream,
    signOutNotifier: ObservableEventStream,
    homeLayoutNotifier: ScopedEventStream,
    @JvmField
    val sessionHandler: SessionIdHolder,
    trolleyUpdateNotifier: UiFlags,
    val homeLayoutUseCase: HomeLayoutUseCase,
    val fetchListUseCase: FetchListUseCase,
    updateProductUseCase: UpdateProductUseCase,
    val selriTraUseCase: SelriTraUseCase,
    val onboardingUseCase: OnboardingUseCase,
    private val dismissCompletedOrderUseCase: OrderInteractorContract,
    fetchActiveOrdersUseCase: OrdersRepository,
    val notifyCustomerArrivedUseCase: NotifyCustomerArrivedUseCase,
    private val notifyCustomerOnTheWayUseCase: NotifyCustomerOnTheWayUseCase,
    val refreshAllOrdersUseCase: ProfileSyncContract,
    private val requiredPermissionPromptForOrdersOrdersUseCase: RequiredPermissionPromptUseCase,
    val permissionsFacade: PermissionStatusChecker,
    permissionsUseCase: NotificationPromptPolicy,
    val fetchCarouselDataUseCase: CarouselDataSource,
    val fetchCategoryUseCase: CategoryRepository,
    val pushRegistrationUseCase: NotificationConsentManager,
    val brateNixUseCase: BrateNixUseCase,
    private val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    val delegateItemFactory: HomeConfigHolder,
    val layoutProvider: ConfigRepository2,
    analyticsStore: AnalyticsStore2,
    val browseAsGuestAnalytics: AnalyticsAwareTracker,
    @JvmField
    val sydarexAnalytics: AnalyticsWrapper,
    @JvmField
    val homeAnalytics: BrateNixErrorTracker,
    val listAnalytics: ShoppingListAnalytics,
    val orderAnalytics: DirectToBootTracker,
    val secondToFifthShopAnalytics: AnalyticsTracker,
    private val shopSimilarAnalytics: ShopSimilarTracker,
    trolleyAnalytics: TrolleyAnalytics,
    @JvmField
    val urlWhiteListHandler: UrlWhitelistHelper,
) : ViewModel(),
    HomeUiMarker,
    AddToListInteractions by AddToListViewModel(
        dispatcherProvider,
        updateProductUseCase,
        permissionsUseCase,
        fetchListUseCase,
        listAnalytics,
        featureToggleRepository,
    ),
    TrolleyViewModel by TrolleyViewModelImpl(
        trolleyUpdateNotifier,
        trolleyAnalytics,
        browseAsGuestUseCase,
    ) {
    // When set, every load failure is reported as unrecoverable.
    var forceUnrecoverable = false

    // The feed the screen draws. Every edit assigns a new list, and StateFlow drops a value equal
    // to the current one, so republishing an equal list notifies no collector.
    private val listItemsReal = MutableStateFlow<List<DelegateAdapterItems>>(emptyList())
    // A default MutableSharedFlow keeps no replay, so a value emitted while nobody collects is
    // lost, and a late collector sees only later values.
    private val _listItemsShared = MutableSharedFlow<Any>()
    val listItemsShared: SharedFlow<Any> = _listItemsShared

    private val pendingHeaderInsertion = MutableStateFlow<Long?>(null)
    // Read-only view of the pending header id; null means nothing is pending. It shares the start
    // argument used by every stateIn here.
    val pendingHeaderInsertionState: StateFlow<Long?> =
        pendingHeaderInsertion.stateIn(viewModelScope, j80.b_2.d, null)

    // Starts empty; exposed read-only below through stateIn with an empty initial set.
    private val scrollIndexMutable = MutableStateFlow<Set<Any>>(emptySet())
    val scrollEventsState: StateFlow<Set<Any>> =
        scrollIndexMutable.stateIn(viewModelScope, j80.b_2.d, emptySet())

    private val _uiMode = MutableStateFlow(ComponentInput(null, false, true, false, true, false, null))
    // The mapped flow works on Default. The initial value is computed at once from the current
    // input with toComponentState, so the screen has a mode before the first mapped value arrives.
    val uiModeState = FlowMapper(_uiMode, 26)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, j80.b_2.d, toComponentState(_uiMode.value))

    // Null means no error is shown. showError writes it, and a null from toErrorState clears a
    // shown error.
    private val _errorEvents = MutableStateFlow<HomeError?>(null)
    val errorEvents: StateFlow<HomeError?> = _errorEvents.stateIn(viewModelScope, j80.b_2.d, null)

    // Replaced as a whole by updateBrateNix, which also writes the banner state.
    private val _selectorState = MutableStateFlow(BrateNixSelectorHolder())
    val selectorState = _selectorState.stateIn(viewModelScope, j80.b_2.d, BrateNixSelectorHolder())

    // Read by activeOrderItems' producer (OrderWidgetCallback kind 10), so it is declared first.
    private val _orderWidgetState = MutableStateFlow<WhatsNewState?>(null)

    // Built with viewModelScope, the IO dispatcher and an OrderWidgetCallback bound to this model.
    // It is collected by the init block just below.
    private val activeOrderItems = x40.i0_2.v0(viewModelScope, Dispatchers.IO, OrderWidgetCallback(10, this))

    // Property initializers and init blocks run in declaration order, so each flow an init block
    // reads must stay declared above it. Moving activeOrderItems, _orderWidgetState or
    // brateNixState below their init block would hand it an uninitialized null.
    init {
        // flowOn changes only the operators above it, so both this producer and
        // ActiveOrderItemsCollector run on Default. launchIn keeps the collection alive until
        // viewModelScope is cancelled.
        activeOrderItems
            .onEach(ActiveOrderItemsCollector(this, null))
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    // Starts as NoBrateNixSelection until a shopping method updates it; set up before
    // brateNixState, whose first method can reach updateBrateNix while the view model is built.
    private val _bannerState = MutableStateFlow<Any>(NoBrateNixSelection)
    // Exposes the mutable flow itself, typed as Any, so code outside this class can write the
    // banner as well as updateBrateNix can.
    val bannerState: MutableStateFlow<Any> get() = _bannerState

    // Duplicates are dropped before nulls are filtered, so A, null, A still reaches
    // BrateNixMapper twice. The cast requires the BrateNixUseCaseImpl implementation,
    // or construction throws.
    @JvmField
    val brateNixState = (brateNixUseCase as BrateNixUseCaseImpl).brateNix()
        .distinctUntilChanged()
        .filterNotNull()
        .flowOn(Dispatchers.Default)
        .onEach(BrateNixMapper(this, null))
        .stateIn(viewModelScope, j80.b_2.d, null)

    // HomeSummaryState is the import alias of app.home.DelegateAdapterItems. It differs from this
    // file's DelegateAdapterItems, which aliases app.adapter.DiffItem. The initial value wraps the
    // feed as it stands when this line runs.
    val summaryState = FlowMapper(listItemsReal, 27)
        .stateIn(viewModelScope, j80.b_2.d, HomeSummaryState(listItemsReal.value))

    // A plain MutableLiveData; only the screen side reads or posts it.
    val eventsLiveData = androidx.lifecycle.MutableLiveData<Any>()
    // postValue lets loads on any dispatcher set it. startLoading posts true and finishLoading
    // posts false, however many loads are still counted.
    val refreshingLiveData = androidx.lifecycle.MutableLiveData<Boolean>()

    // Channel() with no capacity is a rendezvous channel, so each send suspends until the refresh
    // combine in the init block takes the value. refresh launches the send, so callers never wait
    // for it.
    val refreshRequests = Channel<Any>()

    // Number of loads in progress. startLoading adds one, and decrementActiveCount takes one off
    // but never goes below zero.
    private val _activeCount = MutableStateFlow(0)
    // Derived from the count through FlowMapper; it starts as false before the first mapped value.
    val loadingState = FlowMapper(_activeCount, 28).stateIn(viewModelScope, j80.b_2.d, false)

    private val _navigationEvents = Channel<Any>()
    // receiveAsFlow hands each navigation event to a single collector, and the sender suspends
    // until some collector takes it.
    // Java names the add-to-list delegate's stream getNavigationEvents; this is the screen's own.
    @get:JvmName("getHomeNavigationEvents")
    val navigationEvents = _navigationEvents.receiveAsFlow()
    // Same channel as navigationEvents. A channel hands each element to one receiver, so an event
    // received through this alias never reaches a navigationEvents collector, and the reverse
    // holds too.
    val navigationChannel: Channel<Any> get() = _navigationEvents
    // A third name for the same navigation channel, with the same single-delivery rule.
    val eventChannel: Channel<Any> get() = _navigationEvents

    // No replay and no buffer. emitPermissionRequest returns at once and drops the value when
    // nobody collects, and it suspends until every current subscriber has taken the value when
    // some do.
    private val _permissionRequests = MutableSharedFlow<Any>()
    val permissionRequests: SharedFlow<Any> = _permissionRequests

    // Non-null while a permission dialog is up. requestPermission in the companion sets it and
    // dismissPermissionPrompt clears it.
    private val _permissionPromptState = MutableStateFlow<PermissionDialogHandler?>(null)
    val permissionPromptState = _permissionPromptState.asStateFlow()

    // Read once at construction and true only when both flags are on. It decides how
    // prependHeaders treats the feed, the settings text in showPermissionPrompt and
    // shouldObserveListData. Flipping a flag later does not change this instance.
    val isCncEnabled = featureToggleRepository.isEnabled(FeatureFlag2.DEV_ORDERS_SMARTER_CNC) &&
        featureToggleRepository.isEnabled(FeatureFlag2.DEV_ORDERS_WIDGET_UPLIFT)

    init {
        // Runs HomeListFlow over the order widget state on Default for the whole life of
        // viewModelScope.
        HomeListFlow(_orderWidgetState, 7, this)
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    // Starts false, is set from the profile in the init block below, and is updated later by
    // updateGuestState and showGuest.
    private val _isGuestUser = MutableStateFlow(false)
    val isGuestUser = _isGuestUser.asStateFlow()
    private val _browseAsGuestEnabled = MutableStateFlow(false)
    val browseAsGuestEnabled = _browseAsGuestEnabled.asStateFlow()
    private val _showSignUpBenefitsTutorial = MutableStateFlow(false)
    val showSignUpBenefitsTutorial = _showSignUpBenefitsTutorial.asStateFlow()
    // Only collected when DEV_SECOND_TO_FIFTH_SHOP was on at construction. dismissShopPrompt sets
    // it to false, and campaignState exposes it.
    private val _secondToFifthShopPrompt = MutableStateFlow(false)

    init {
        // No flowOn here, so CncGeoFenceCollector runs in viewModelScope's own context.
        cncGeoFenceNotifier.events
            .onEach(CncGeoFenceCollector(this, null))
            .launchIn(viewModelScope)

        // Needs the FetchActiveOrdersUseCaseImpl implementation to reach its ordersRepository; any
        // other OrdersRepository makes construction throw.
        val fetchActiveOrders = fetchActiveOrdersUseCase as FetchActiveOrdersUseCaseImpl
        // flowOn(IO) covers only HomeListFlow, which reads the repository. ActiveOrdersCollector
        // sits after it and runs in viewModelScope's context.
        HomeListFlow(fetchActiveOrders.ordersRepository.activeOrders, 5, fetchActiveOrders)
            .flowOn(Dispatchers.IO)
            .onEach(ActiveOrdersCollector(this, null))
            .launchIn(viewModelScope)

        // Here onEach comes before flowOn, so HomeLayoutChangeCollector runs on Default.
        homeLayoutNotifier.events
            .onEach(HomeLayoutChangeCollector(this, null))
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // combine emits only once both sources have produced a value and then re-emits on a new
        // value from either. Suppose a refresh arrives before any shopping method: nothing is
        // emitted until method A arrives, and then one pair goes out. If method B arrives later, a
        // second pair goes out with the last refresh and no new request. The pairs go, with
        // HomeLayoutLoader, into qz.j_2.R0.
        qz.j_2.R0(
            combine(
                refreshRequests.receiveAsFlow(),
                brateNixState.filterNotNull(),
                RefreshCombiner(0, null),
            ),
            HomeLayoutLoader(this, null),
        )
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // Needs the UpfrontSlotTrackerImpl implementation for its two slot flows; with another
        // tracker, construction throws.
        val slotSelection = melteZaSelectionRepository as UpfrontSlotTrackerImpl
        slotSelection.freeSlotFoundFlow
            .onEach(SlotFoundCollector(this, null))
            .launchIn(viewModelScope)
        // Lost-slot values go straight to the analytics store through AnalyticsStoreCallback; no
        // view-model state changes.
        slotSelection.lostSlotFoundFlow
            .onEach(AnalyticsStoreCallback(15, analyticsStore))
            .launchIn(viewModelScope)

        // Read once, synchronously, while the model is built. Later sign-in changes only show up
        // through updateGuestState or showGuest.
        _isGuestUser.value = !profileRepository.isSignedIn()
        // Needs BrowseAsGuestUseCaseImpl; the enabled flag is read once here.
        _browseAsGuestEnabled.value = (browseAsGuestUseCase as BrowseAsGuestUseCaseImpl).isEnabled()

        // The sign-up benefits tutorial is offered once, to signed-out users only.
        val onboarding = onboardingUseCase as OnboardingUseCaseImpl
        // A missing key counts as not shown, so a signed-out user with no stored flag sees the
        // tutorial. The key is written only in dismissSignUpBenefits, so the tutorial comes back
        // on the next construction until that method runs.
        val showTutorial = !onboarding.profileRepository.isSignedIn() &&
            !onboarding.preferences.store.getBoolean("signUpBenefitTutorialShown", false)
        _showSignUpBenefitsTutorial.value = showTutorial
        // The state event is tracked on each construction that decides to show the tutorial, not
        // only the first one.
        if (showTutorial) {
            (browseAsGuestAnalytics.analyticsStore as AnalyticsStoreImpl).track(
                AnalyticsEvent(AnalyticsEventType.STATE, "colesapp:home:guest:welcome-offer-signup-popup", null),
            )
        }

        // Authorization events reach AuthorizationCollector through qz.j_2.R0 for the life of
        // viewModelScope.
        qz.j_2.R0(authorizationNotifier.events, AuthorizationCollector(this, null))
            .launchIn(viewModelScope)
        // Sign-out events are handled the same way, through SignOutCollector.
        qz.j_2.R0(signOutNotifier.events, SignOutCollector(this, null))
            .launchIn(viewModelScope)

        if (featureToggleRepository.isEnabled(FeatureFlag2.DEV_ORDERS_SMARTER_CNC)) {
            // The tooltip content loads in its own coroutine, so construction does not wait for
            // it. It is loaded only when the flag is on at construction.
            viewModelScope.launch { LoadHomeTooltipContent(this@HomeViewModel).invoke() }
        }

        if (featureToggleRepository.isEnabled(FeatureFlag2.DEV_SECOND_TO_FIFTH_SHOP)) {
            // Without this collection nothing reacts to the prompt flag, and it stays exposed only
            // through campaignState.
            _secondToFifthShopPrompt
                .onEach(SecondToFifthShopCollector(this, null))
                .launchIn(viewModelScope)
        }
    }

    companion object {
        /**
         * Applies only while CNC is off: any old header and footer are removed, then the new
         * header goes to index 0 and the footer to 1. For example, [H, A, F, B] with header H2 and
         * footer F2 gives [H2, F2, A, B], and with a null footer it gives [H2, A, B]. With CNC on,
         * the list comes back untouched and no header is added.
         */
        fun prependHeaders(
            viewModel: HomeViewModel,
            items: List<DelegateAdapterItems>,
            headerItem: ListHeader,
            footerItem: ListFooter?,
        ): List<DelegateAdapterItems> = if (!viewModel.isCncEnabled) {
            items.filterNot { shouldFilter ->
                shouldFilter is ListHeader || shouldFilter is ListFooter
            }.toMutableList()
                .apply {
                    add(0, headerItem)
                    if (footerItem != null) add(1, footerItem)
                }
        } else {
            items
        }

        /**
         * forceUnrecoverable wins over the cause and wraps a fresh UnrecoverableException, so the
         * original error is not kept. Otherwise the flag is true only for RecoverableException.
         * Any other throwable gives null, which clears the error when passed to showError.
         */
        fun toErrorState(orderErrorHandler: HomeViewModel, cause: Throwable): HomeError? =
            if (orderErrorHandler.forceUnrecoverable) {
                HomeError(UnrecoverableException(), false)
            } else {
                when (cause) {
                    is RecoverableException -> HomeError(cause, true)
                    is UnrecoverableException -> HomeError(cause, false)
                    else -> null
                }
            }

        /**
         * Ends a load that startLoading began. Two overlapping loads raise the count to 2; when
         * the first ends, the count drops to 1 but refreshing is already posted false.
         */
        suspend fun finishLoading(model: HomeViewModel) {
            model.saveLayoutUpdatedTime()
            model.refreshingLiveData.postValue(false)
            model.decrementActiveCount()
        }

        suspend fun requestPermission(
            viewModel: HomeViewModel,
            currentPermission: RequiredPermission,
        ) {
            // No permission needed, so no check runs and no dialog or event is produced.
            if (currentPermission == RequiredPermission.None) return
            val promptUseCase =
                viewModel.requiredPermissionPromptForOrdersOrdersUseCase as RequiredPermissionPromptUseCaseImpl
            // The prompt check runs on IO inside PermissionPromptCheck, and this coroutine
            // suspends until it answers.
            val shouldPrompt: Boolean = withContext(Dispatchers.IO, PermissionPromptCheck(promptUseCase, null))
            if (shouldPrompt && currentPermission !is RequiredPermission.Notification) {
                // Each action is bound to this permission and view model, so the dialog's buttons
                // act on the right permission; the dialog stays until dismissPermissionPrompt sets
                // the state to null.
                viewModel._permissionPromptState.value = PermissionDialogHandler(
                    currentPermission,
                    PromptCloseAction(viewModel, 1),
                    TurnOnPermissionAction(currentPermission, viewModel),
                    ReturnHomeAction(currentPermission, viewModel),
                    OnBehalfOfAnotherAction(currentPermission, viewModel),
                    DontAskAgainAction(currentPermission, viewModel),
                    HomeViewModelCallback(20, viewModel),
                    HomeViewModelCallback(21, viewModel),
                    HomeViewModelCallback(22, viewModel),
                )
                val tracker = viewModel.orderAnalytics.analyticsStore as AnalyticsStoreImpl
                // A location prompt is tracked as a state event once the dialog state has been
                // set.
                if (currentPermission is RequiredPermission.Location) {
                    tracker.track(
                        AnalyticsEvent(
                            AnalyticsEventType.STATE,
                            "colesapp:direct-to-boot:location-services-prompt",
                            null,
                        ),
                    )
                } else if (currentPermission is RequiredPermission.Notification) {
                    if (currentPermission.canRequestInApp()) {
                        tracker.track(
                            AnalyticsEvent(
                                AnalyticsEventType.STATE,
                                "colesapp:direct-to-boot:notification-services-prompt",
                                null,
                            ),
                        )
                    } else {
                        tracker.track(
                            AnalyticsEvent(
                                AnalyticsEventType.STATE,
                                "colesapp:direct-to-boot:notification-settings-prompt",
                                null,
                            ),
                        )
                    }
                }
            }
        }

        fun insertItemAfterId(
            viewModel: HomeViewModel,
            delegateItem: ProductCarouselDelegateItem,
            itemId: Int,
            items: NotificationEvent,
        ) {
            // Keeps the carousel's content and replaces only its event.
            val updatedItem = ProductCarouselDelegateItem(ProductCarouselData(delegateItem.data.content, items))
            val currentList = viewModel.listItemsReal.value.toMutableList()
            // Matched by itemId. When no item has that id, nothing is published and the feed stays
            // as it was.
            val currentIndex = currentList.indexOfFirst { it.itemId == itemId }
            if (currentIndex != -1) {
                // The index, the rebuilt item and the copy go to p70.k_2.q0, and the copy is then
                // published whole.
                p70.k_2.q0(currentIndex, updatedItem, currentList)
                viewModel.publishItems(currentList)
            }
        }

        fun replaceProduct(
            viewModel: HomeViewModel,
            oldProductId: String,
            newProduct: VelraLixOrder,
        ): List<VelraLixOrder> {
            // Without an order widget state there is nothing to replace, so the result is empty.
            val orders = viewModel._orderWidgetState.value?.orders ?: return emptyList()
            // Returns a new list and never writes _orderWidgetState; the caller has to publish it.
            // Only the first order whose orderId matches is replaced, and with no match the copy
            // comes back unchanged.
            return orders.toMutableList()
                .also { list ->
                    val index = list.indexOfFirst { it.orderId == oldProductId }
                    if (index >= 0) list[index] = newProduct
                }
        }

        fun insertGroupItem(
            viewModel: HomeViewModel,
            delegateItem: GroupCarouselDelegateItem,
            itemId: Int,
            items: NotificationEvent,
        ) {
            // Same steps as insertItemAfterId, for a group carousel: the content is kept, only the
            // event changes, and a missing id publishes nothing.
            val updatedItem = GroupCarouselDelegateItem(GroupCarouselData(delegateItem.data.content, items))
            val updatedCommand = viewModel.listItemsReal.value.toMutableList()
            val itemPosition = updatedCommand.indexOfFirst { it.itemId == itemId }
            if (itemPosition != -1) {
                p70.k_2.q0(itemPosition, updatedItem, updatedCommand)
                viewModel.publishItems(updatedCommand)
            }
        }

        fun insertRecommendationItem(
            viewModel: HomeViewModel,
            dismissEventItem: RecommendationDelegateItem,
            dismissEvent: NotificationEvent,
        ) {
            val updatedEvent = RecommendationDelegateItem(RecommendationData(dismissEventItem.data.content, dismissEvent))
            val updatedCommand = viewModel.listItemsReal.value.toMutableList()
            // The lookup uses the given item's own itemId, not a separate id argument.
            val index = updatedCommand.indexOfFirst { it.itemId == dismissEventItem.itemId }
            if (index != -1) {
                p70.k_2.q0(index, updatedEvent, updatedCommand)
                viewModel.publishItems(updatedCommand)
            }
        }

        /**
         * Each offer type looks for the first item of its kind and returns its index; types
         * without a branch, or without a matching item, give null. specialsState uses this to list
         * the offers that have a section.
         */
        fun findItemPosition(id: OfferType2, delegateItems: List<DelegateAdapterItems>): Int? {
            when (id) {
                OfferType2.SPECIALS -> {
                    // SPECIALS is the first product carousel whose header title passes the
                    // f70.q_2.s1 check against the given text.
                    delegateItems.forEachIndexed { index, item ->
                        if (item is ProductCarouselDelegateItem &&
                            f70.q_2.s1(item.data.content.header.title, "Half-price specials", true)
                        ) {
                            return index
                        }
                    }
                }

                OfferType2.SYDAREX -> {
                    delegateItems.forEachIndexed { index, item ->
                        if (item is LinkSydarexTileDelegateItem) {
                            return index
                        }
                    }
                }

                OfferType2.BOUGHT_BEFORE -> {
                    delegateItems.forEachIndexed { index, item ->
                        if (item is DalreVelV2DelegateItem) {
                            return index
                        }
                    }
                }

                else -> Unit
            }
            return null
        }
    }

    fun dismissOrder(orderId: String) {
        // The work runs in DismissOrderJob inside viewModelScope, so it ends when the view model
        // is cleared.
        viewModelScope.launch(block = DismissOrderJob(this, orderId, null))
    }

    fun decrementActiveCount() {
        // The floor keeps extra calls harmless: at 0 the count stays 0 instead of going to -1.
        _activeCount.value = maxOf(0, _activeCount.value - 1)
    }

    fun saveLayoutUpdatedTime() {
        // Wall-clock milliseconds, so a device clock change moves the stored time too.
        val timeMarker = System.currentTimeMillis()
        // Needs LayoutProviderImpl, HomeLayoutRepository and LocalLayoutStore down the chain; any
        // other implementation makes this throw.
        val localStore = ((layoutProvider as LayoutProviderImpl).homeLayoutRepository as HomeLayoutRepository)
            .localStore as LocalLayoutStore
        localStore.preferences.put(
            "homeLayoutUpdatedTime",
            timeMarker,
        )
    }

    // It also lowers the active count, so each call closes one load begun with startLoading.
    fun insertItem(delegateItem: DelegateAdapterItems, insertAtIndex: Int) {
        val updatedList = listItemsReal.value.toMutableList()
        // The index, the item and the copy go to p70.k_2.q0 before the copy is published.
        p70.k_2.q0(insertAtIndex, delegateItem, updatedList)
        publishItems(updatedList)
        decrementActiveCount()
    }

    // Most feed edits end here. The whole list is replaced, and an equal list does not emit.
    fun publishItems(items: List<DelegateAdapterItems>) {
        listItemsReal.value = items
    }

    // The index is the match's position in the full list, not in the filtered one, so [X, T with
    // id 5] gives (1, T). Returns null when no item of that type has the id. A home tile's id is
    // its getContent() (its layout item's hash), as LoadCategoriesTask reads it.
    fun <T : DelegateAdapterItems> findItemOfType(id: Int, type: Class<T>): Pair<Int, T>? {
        val items = listItemsReal.value
        val match = items.filterIsInstance(type).firstOrNull { it.content == id } ?: return null
        // indexOf uses equals, so when two items are equal the index is the first one's.
        return Pair(items.indexOf(match), match)
    }

    fun trackProductError(
        errorTitle: String,
        product: Product,
        index: Int,
    ) {
        // The price description is null when the product has no pricing.
        val tmpl = ProductInfo(
            product.pricing?.priceDescription,
            product.id,
        )
        shopSimilarAnalytics.trackShopSimilarError(
            "colesapp:home",
            tmpl,
            index,
            errorTitle,
        )
    }

    // Only Location and Notification lead to any work; other non-None permissions are ignored
    // without tracking.
    fun showPermissionPrompt(permission: RequiredPermission) {
        if (permission == RequiredPermission.None) return
        // Location is matched by equality, while Notification below is matched by type.
        val callerIsLocation = permission == RequiredPermission.Location
        val forcePromptOnAppUpdate = isCncEnabled
        val tracker = orderAnalytics.analyticsStore as AnalyticsStoreImpl
        if (callerIsLocation) {
            tracker.track(
                AnalyticsEvent(AnalyticsEventType.ACTION, "colesapp:home:location-services-widget:turn-on", null),
            )
            val activityName = PermissionSettingsContent()
            // The CNC title and subtitle are set only with CNC on; otherwise
            // PermissionSettingsContent keeps whatever it holds when created.
            if (forcePromptOnAppUpdate) {
                activityName.titleRes = R.string.cnc_permission_settings_location_title
                activityName.subtitleRes = R.string.cnc_permission_settings_location_subtitle
            }
            // The settings request runs in PromptPermissionJob in viewModelScope.
            viewModelScope.launch(block = PromptPermissionJob(this, permission, activityName, null))
        } else if (permission is RequiredPermission.Notification) {
            tracker.track(
                AnalyticsEvent(AnalyticsEventType.ACTION, "colesapp:home:notification-services-widget:turn-on", null),
            )
            val activityName = PermissionSettingsContent()
            if (forcePromptOnAppUpdate) {
                activityName.titleRes = R.string.cnc_permission_settings_notification_title
                activityName.subtitleRes = R.string.cnc_permission_settings_notification_subtitle
            }
            // Notification settings open through their own job, with the same content rules as
            // location.
            viewModelScope.launch(block = OpenNotificationSettingsJob(this, permission, activityName, null))
        }
    }

    fun requestLocationAccess() {
        // With no widget state shown, this returns early and tracks nothing.
        val value = _orderWidgetState.value ?: return
        val orders = value.orders
        // The required permission depends on whether any order isVelraLix; with an empty list that
        // is false.
        val settings = orders.any { canBeCollected -> canBeCollected.isVelraLix }
        val requiredPermission = permissionsFacade.requiredPermission(settings)
        val locationEnabled: Boolean = locationSettings.isLocationEnabled.value
        // The widget state is rebuilt with the current location flag, so the widget shows the
        // change even though the orders are the same.
        _orderWidgetState.value = WhatsNewState(orders, requiredPermission, locationEnabled, null)
        (orderAnalytics.analyticsStore as AnalyticsStoreImpl).track(
            AnalyticsEvent(
                AnalyticsEventType.ACTION,
                "colesapp:location:allow",
                mapOf(
                    "colesapp.event.allowLocalise" to 1,
                    "colesapp.dim.locationPermission" to "allowed",
                    "colesapp.dim.permissionContext" to "Direct to Boot",
                ),
            ),
        )
    }

    val orderWidgetState: StateFlow<WhatsNewState?> get() = _orderWidgetState

    val listItems: StateFlow<List<DelegateAdapterItems>> get() = listItemsReal

    val dismissCompletedOrder: OrderInteractorContract get() = dismissCompletedOrderUseCase

    fun dismissPermissionPrompt() {
        _permissionPromptState.value = null
    }

    // Writes the banner and the selector together, so both always show the same method.
    fun updateBrateNix(brateNix: com.dorredor.android.core_models.shopping_mode.BrateNix) {
        _bannerState.value = brateNix
        _selectorState.value = BrateNixSelectorHolder(brateNix)
    }

    // The widget's permission and location status are worked out again for each new order list.
    fun showOrders(orders: List<VelraLixOrder>) {
        // A new WhatsNewState object is stored on every call, even for the same orders.
        _orderWidgetState.value = WhatsNewState(
            orders,
            permissionsFacade.requiredPermission(orders.any { it.isVelraLix }),
            locationSettings.isLocationEnabled.value,
            null,
        )
    }

    fun startLoading() {
        // Counts the load and posts refreshing; finishLoading or insertItem must follow, or the
        // count stays raised.
        _activeCount.value = _activeCount.value + 1
        refreshingLiveData.postValue(true)
    }

    fun showError(error: HomeError?) {
        // Passing null clears the error shown on screen.
        _errorEvents.value = error
    }

    fun updateGuestState() {
        // Re-reads the sign-in state, which the init block read only once.
        _isGuestUser.value = !profileRepository.isSignedIn()
    }

    /** Signed out: a guest from now on (the sign-out listeners run before the session is cleared). */
    fun showGuest() {
        _isGuestUser.value = true
    }

    suspend fun emitPermissionRequest(request: Any) {
        // Suspends while current subscribers take the request; with no subscriber, the request is
        // dropped.
        _permissionRequests.emit(request)
    }

    // The names the screen and its helpers read this model's state and collaborators by.
    val homeItems: MutableStateFlow<List<DelegateAdapterItems>> get() = listItemsReal
    val listDataState: MutableStateFlow<WhatsNewState?> get() = _orderWidgetState
    val shouldObserveListData: Boolean get() = isCncEnabled
    val permissionPromptFlow: StateFlow<PermissionDialogHandler?> get() = permissionPromptState
    val directToBootTracker: DirectToBootTracker get() = orderAnalytics
    val widgetStateMapper: OrderWidgetStateMapper get() = activeOrderDelegateFactory
    val permissions: PermissionStatusChecker get() = permissionsFacade
    val refreshChannel: Channel<Any> get() = refreshRequests

    // The sydarex card's barcode dialog state; the screen shows one dialog per state.
    val orderStateFlow = MutableStateFlow<HomeUiState>(IdleState.INSTANCE)

    // How long ago the home layout was last updated, as text.
    val lastUpdatedText = MutableStateFlow<String?>(null)

    // Built on first access and then reused for the life of the view model.
    val profileCompletionCheck: ProfileCompletionCheck by lazy { ProfileCompletionCheck(profileRepository) }

    // The add-to-list dialog requests and the trolley picker navigation, as the screen collects them.
    val shoppingListDelegate = HomeDelegateState(getNavigationEvents())
    val trolleyDelegate = HomeDelegateState(events)

    // Each call adds a new HomeLifecycleObserver, so calling it twice on one lifecycle registers
    // two observers.
    fun addLifeCycleToObserve(lifecycle: androidx.lifecycle.Lifecycle) {
        lifecycle.addObserver(com.dorredor.android.home.ui.HomeLifecycleObserver(this))
    }

    // Same rule as the companion's toErrorState, applied to this model.
    fun toErrorState(cause: Throwable): HomeError? = toErrorState(this, cause)

    // Another name for the same classification.
    fun orderErrorFor(cause: Throwable): HomeError? = toErrorState(this, cause)

    // Delegates to the companion, which needs access to private members.
    suspend fun requestPermission(permission: RequiredPermission) = requestPermission(this, permission)

    // Delegates to the companion's finishLoading for this model.
    suspend fun finishLoading() = finishLoading(this)

    // The home screen's states, as its composable reads them: the sections of the home layout in
    // order, the loyalty section, the shortcuts that have a section to go to, and the selected
    // store or delivery address.
    val userState: StateFlow<Boolean> get() = isGuestUser
    val tileState: StateFlow<List<DelegateAdapterItems>> get() = listItemsReal
    // The first sydarex item of either kind, or null when the feed holds neither.
    val sydarexState: StateFlow<DelegateAdapterItems?> = listItemsReal
        .map { items -> items.firstOrNull { it is SydarexDelegateItem || it is LinkSydarexTileDelegateItem } }
        .stateIn(viewModelScope, j80.b_2.d, null)
    // Same flow as loadingState under another name.
    val offerState get() = loadingState
    // Lists, in OfferType2's declaration order, the offers that findItemPosition finds. A feed
    // holding a link sydarex tile and a DalreVelV2 item gives SYDAREX and BOUGHT_BEFORE, plus
    // SPECIALS if a matching carousel is present.
    val specialsState: StateFlow<List<OfferType2>> = listItemsReal
        .map { items -> OfferType2.entries.filter { findItemPosition(it, items) != null } }
        .stateIn(viewModelScope, j80.b_2.d, emptyList())
    val recipeState: StateFlow<PermissionDialogHandler?> get() = permissionPromptState
    val catalogueState: StateFlow<Boolean> get() = showSignUpBenefitsTutorial
    val messageState: StateFlow<HomeError?> get() = errorEvents
    val campaignState: StateFlow<Boolean> get() = _secondToFifthShopPrompt
    // Any non-delivery method; null before the first method and for delivery.
    val storeState: StateFlow<BrateNix?> = brateNixState
        .map { method -> method?.takeIf { it !is BrateNix.Delivery } }
        .stateIn(viewModelScope, j80.b_2.d, null)
    // Only a Delivery method yields a value, its address; every other method gives null.
    val deliveryState: StateFlow<DeliveryAddress?> = brateNixState
        .map { method -> (method as? BrateNix.Delivery)?.address }
        .stateIn(viewModelScope, j80.b_2.d, null)

    fun sendEvent(event: HomeEvent) {
        // Launched so the caller does not suspend; the send then waits until some receiver of the
        // navigation channel takes the event.
        viewModelScope.launch { _navigationEvents.send(event) }
    }

    fun refresh() {
        // Each call sends one Unit. Since the combine re-emits only when a new value arrives,
        // every refresh gives one new pair.
        viewModelScope.launch { refreshRequests.send(Unit) }
    }

    fun openLink(url: String?) {
        // Null or blank links are ignored without an event.
        if (!url.isNullOrBlank()) sendEvent(NavigateToTermsAndConditions(url))
    }

    fun dismissSignUpBenefits() {
        // The flag is stored as well, so the tutorial is not offered again on the next
        // construction.
        _showSignUpBenefitsTutorial.value = false
        (onboardingUseCase as OnboardingUseCaseImpl).preferences.getEditor()
            .putBoolean("signUpBenefitTutorialShown", true).apply()
    }

    fun dismissShopPrompt() {
        // Only hides the prompt; nothing is stored.
        _secondToFifthShopPrompt.value = false
    }

    fun removeSection(item: Any?) {
        // Removal is by identity: an equal but separate instance stays, and every reference to
        // this same instance is removed.
        publishItems(listItemsReal.value.filterNot { it === item })
    }

    fun trackShortcut(type: OfferType2) {
        (homeAnalytics.analytics as app.analytics.AnalyticsTracker).trackEvent(
            analytics2.AnalyticsData(
                analytics2.AnalyticsKind.ACTION,
                "exampleapp:home:shortcut:" + type.name.lowercase(),
                null,
            ),
        )
    }

    // "I'm on my way" and "I've arrived" on a click and collect order; the widget then shows the
    // orders as the repository has them.
    fun updateOrder(order: VelraLixOrder, status: PickupStatus) {
        viewModelScope.launch {
            // Needs the OrderInteractor implementation to reach its orders repository.
            val repository = (dismissCompletedOrder as app.usecase.OrderInteractor).ordersRepository
            // A ready order goes through the same use cases as order details (on the way also starts trip tracking).
            val ready = order as com.dorredor.android.core_models.order.Order.VelraLix.Ready
            // The tap is tracked before the request, with the location permission state.
            val located = permissionsFacade.isLocationPermissionGranted()
            // The tap is tracked before the request is sent, so it is recorded even when the
            // request fails.
            if (status == PickupStatus.IN_TRANSIT) orderAnalytics.trackOnTheWay(ready.orderId, located) else orderAnalytics.trackHasArrivedPermission(ready.orderId, located)
            (if (status == PickupStatus.IN_TRANSIT) notifyCustomerOnTheWayUseCase.startTransit(ready) else notifyCustomerArrivedUseCase.markArrived(ready))
                .onFailure { showError(toErrorState(it)) }
            // Runs after success or failure, so the widget refreshes from the repository in both
            // cases.
            repository.fetchOrders()
        }
    }

    // Loads the products of the carousel at this position of the feed; the section then shows
    // them, an empty state or an error state.
    fun loadSection(index: Int) {
        // An index outside the feed does nothing.
        val item = listItemsReal.value.getOrNull(index) ?: return
        val carousel = when (item) {
            is CarouselCuratedDelegateItem -> item.content.layoutItem.carousel
            is CarouselDelegateItem -> item.content.layoutItem.carousel
            else -> return
        }
        viewModelScope.launch {
            val filter = carousel?.categoryFilter
            // Curated carousels with items load those items; any carousel with a category id loads
            // by category; anything else becomes a failure that ends as an error state.
            val result = when {
                item is CarouselCuratedDelegateItem && carousel?.items != null ->
                    fetchCarouselDataUseCase.loadCarousel(carousel.items)
                filter?.categoryId != null ->
                    fetchCarouselDataUseCase.loadProducts(filter.categoryId, filter.specialType, filter.promotionType)
                else -> Result.failure(IllegalStateException("No products for this carousel"))
            }
            val products = result.getOrNull()?.products
            val state = when {
                // On failure the message comes from the exception; a success whose products are
                // null gives an error state with a null message.
                products == null -> ErrorState(result.exceptionOrNull()?.message)
                // An empty product list is shown as an empty state, not an error.
                products.isEmpty() -> EmptyState()
                else -> SuccessState(products)
            }
            // The rebuilt item keeps its layout item, so the match below and later loads can still
            // find it.
            val updated = when (item) {
                is CarouselCuratedDelegateItem ->
                    CarouselCuratedDelegateItem(CarouselCuratedDelegateContent(item.content.layoutItem, state))
                else -> CarouselDelegateItem(
                    app.home.delegate.CarouselDelegateContent((item as CarouselDelegateItem).content.layoutItem, state),
                )
            }
            // Matched by its layout item: a feed reloaded meanwhile holds the same carousel as a new item.
            publishItems(listItemsReal.value.map { if (it.javaClass == item.javaClass && layoutOf(it) == layoutOf(item)) updated else it })
        }
    }

    // Returns null for any item that is not a carousel; the class check in the match keeps other
    // items from matching on that null.
    private fun layoutOf(item: Any) =
        (item as? CarouselCuratedDelegateItem)?.content?.layoutItem ?: (item as? CarouselDelegateItem)?.content?.layoutItem

    // Puts the browse-by-category tile back with the given load state. The tile is found by its
    // layout item, so a tile already replaced by an earlier state is still matched.
    fun insertRecommendationItem(item: app.browse.category.BrowseByCategoryItem, state: app.state.PromoEvent) {
        // Only the state changes; the layout item is kept, so later calls keep matching this tile.
        val updated = app.browse.category.BrowseByCategoryItem(
            app.browse.category.BrowseByCategoryContent(item.content.layoutItem, state),
        )
        publishItems(
            listItemsReal.value.map {
                // Every browse-by-category tile with the same layout item is replaced, not just
                // the first one.
                if (it is app.browse.category.BrowseByCategoryItem && it.content.layoutItem == item.content.layoutItem) updated else it
            },
        )
    }

    // What the carousels' product cards draw their status from: the shopping method, the lists' items (favourites)
    // and the trolley's items, as the other product lists have it.
    val appState = app.productitems.buildProductItemDataSourceStateFlow(viewModelScope, Dispatchers.Default) {
        // The shopping method comes from the same use case that brateNixState reads.
        it.bindResultUseCase(brateNixUseCase)
        // Favourites come from the lists' items, as other product lists read them.
        it.observeUseCase(fetchListUseCase)
        // Trolley quantities come from the local trolley store.
        it.bindStateUseCase(localTrolleyCrudUseCase)
    }

    // Shop-similar lookups of the curated carousels; the fragment collects shopSimilarFlow.
    val shopSimilarHelper = app.shop.ShopSimilarHandler(productsRepository, brateNixUseCase)
    // A getter, so each read returns the helper's current event flow.
    val shopSimilarFlow get() = shopSimilarHelper.eventFlow
    // Same tracker that trackProductError uses.
    val shopSimilarTracker: ShopSimilarTracker get() = shopSimilarAnalytics

    suspend fun shopSimilar(position: Int, product: Product) {
        // Suspends until the helper's lookup finishes; the results arrive through shopSimilarFlow,
        // not as a return value.
        shopSimilarHelper.loadSimilarProducts(product, position, "colesapp:home")
    }
}

/**
 * Holds the flow it is given and nothing else; the screen collects uiState.
 */
class HomeDelegateState(val uiState: kotlinx.coroutines.flow.Flow<Any?>)
