/*
 * Holds the main activity's state and one-off events, fed by the start checks, app notifiers and
 * use cases that arrive through the constructor. The init block starts every long-lived collector
 * in viewModelScope, so all of them stop when the view model is cleared. States the UI reads are
 * MutableStateFlows, some mirrored as LiveData. Events go through buffered channels (each event is
 * delivered once) and shared flows. The top-level helpers below give short forwarding names for
 * setting flows, LiveData and channels and for the bottom navigation registry.
 */
package app.dortatia.main

import analytics.AppAnalytics
import analytics2.AnalyticsSender
import analytics2.TrackingAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsStore
import app.analytics.AnalyticsStore2
import app.analytics.products.TrolleyAnalytics
import app.config2.ServiceStatus
import app.coroutine5.SelriTraUseCase
import app.deeplink.AppVersioningHolder
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import app.featureflags.FeatureFlag
import app.flow2.ConfigurationUseCase
import app.fulfilment.DraneTor
import app.galrinex.BrateNixUseCase
import app.galrinex.isVelraLixOrDelivery
import app.home.sync.HomeLayoutUseCase
import app.ixtevel.FeatureFlagProvider
import app.listsync.ShoppingListRepository
import app.navigation.actions.BaseAction
import app.navigation.actions.CheckoutPaymentCallback
import app.navigation.actions.DeeplinkUri
import app.profile.ProfileRepository
import app.profile3.BrowseAsGuestUseCase
import app.rating2.AppConfigStore
import app.rating2.RatingUseCase
import app.session.ColesProfileUseCase
import app.session.HomeDependencies
import app.session.signOut
import app.session2.ActionEventStream
import app.session2.BrateNixChangeEmitter
import app.session2.EventStream
import app.session2.ObservableEventStream
import app.session2.SignalEventStream
import app.session2.StatusEventStream
import app.session2.TabTitleProvider
import app.session2.ToggleState
import app.session2.TriggerEventStream
import app.session2.UiFlags
import app.shopping.dependencies.ShoppingDependencies
import app.sync.DebouncedListState
import app.task.MissingFieldThrower
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley3.TrolleyUpdateHandler
import app.upfront.slot.MelteZaManager
import app.upfront.slot.MelteZaTracker
import app.usecase.OrdersRepository
import appconfig.ConfigurationRepository
import auth2.AuthorizationHandler
import auth2.SignOutLauncher
import auth2.SignOutRequest
import auth3.AuthUriSource
import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver
import com.dorredor.android.core_models.configuration.Message
import com.dorredor.android.core_ui.compose.component.BadgeStyle
import com.dorredor.android.core_ui.compose.component.BottomNavItem
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry
import com.dorredor.android.core_ui.compose.component.BottomNavTab
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig
import com.dorredor.android.rating.ui.RatingPromptConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import whatsnew.OnboardingUseCase
import whatsnew.WhatsNewChecker

/**
 * The main activity's view model: the start checks behind the splash, deep links, the bottom tabs
 * and the app-wide prompts (app messages, session expiry, slot expiry, inactive store or location,
 * trolley update errors, rating and notification prompts).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MainViewModel(
    sessionTimeoutNotifier: DebouncedListState,
    appOnForegroundLifecycleObserver: AppOnForegroundLifecycleObserver,
    authorizationHandler: AuthorizationHandler,
    @JvmField val mainScope: CoroutineScopes,
    val dispatcherProvider: DispatcherProvider,
    @JvmField val configurationRepository: ConfigurationRepository,
    val profileRepository: ProfileRepository,
    val featureToggleRepository: FeatureFlagProvider,
    private val shoppingListRepository: ShoppingListRepository,
    val melteZaSelectionRepository: MelteZaTracker,
    val surveyAnalytics: AnalyticsSender,
    @JvmField val trackingAnalytics: TrackingAnalytics,
    val appVersioningHolder: AppVersioningHolder,
    trolleyUpdateHandler: TrolleyUpdateHandler,
    configurationUseCase: ConfigurationUseCase,
    browseAsGuestUseCase: BrowseAsGuestUseCase,
    colesProfileUseCase: ColesProfileUseCase,
    private val homeDependencies: HomeDependencies,
    val colesAuthUseCase: AuthUriSource,
    val bottomNavTabSelectedNotifier: TabTitleProvider,
    checkoutNotifier: ToggleState,
    private val checkoutPaymentNotifier: EventStream,
    signOutNotifier: ObservableEventStream,
    deliveryAddressUpdatedNotifier: ActionEventStream,
    private val keyBoardVisibilityNotifier: TriggerEventStream,
    listsSyncNotifier: SignalEventStream,
    requestNotificationPermissionNotifier: StatusEventStream,
    brateNixChangeNotifier: BrateNixChangeEmitter,
    val trolleyUpdateNotifier: UiFlags,
    val homeLayoutUseCase: HomeLayoutUseCase,
    val selriTraUseCase: SelriTraUseCase,
    private val onboardingUseCase: OnboardingUseCase,
    ordersRepository: OrdersRepository,
    ratingUseCase: RatingUseCase,
    val brateNixUseCase: BrateNixUseCase,
    val brateNixStatusUseCase: ShoppingDependencies,
    localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    private val analyticsStore: AnalyticsStore2,
    appAnalytics: AppAnalytics,
    trolleyAnalytics: TrolleyAnalytics,
    @JvmField val melteZaSelectionAnalytics: AppAnalytics,
) : ViewModel() {

    // The cast runs once at construction and throws ClassCastException if the injected rating use
    // case is not an AppConfigStore.
    val ratingUseCase: AppConfigStore = ratingUseCase as AppConfigStore

    // One AuthResultHandler wraps the authorization handler; authResultHandler returns this same
    // instance.
    val authHandler = AuthResultHandler(authorizationHandler)
    val authResultHandler: AuthResultHandler get() = authHandler

    /** Who changed the tab last; only tab changes made by the user are tracked. */
    var dispatchPriority = NavigationTrigger.USER_INITIATED

    /** True while the start checks run; the splash stays up until then. */
    @JvmField val configState = MutableStateFlow(true)
    val configUpdates: Flow<Event> = MergedFlow(configState, this, 2) as Flow<Event>

    // Set only by the first init coroutine, before configState turns false, and null when no ops
    // message applies.
    var appMessage: Message? = null
        private set
    var shouldShowOnboarding = false
        private set
    // Same value as shouldShowOnboarding, which comes from the unseen What's New check.
    val shouldShowWhatsNew: Boolean get() = shouldShowOnboarding

    // A null value means no dialog; setting it to null clears a shown message.
    @JvmField val pendingMessage = MutableStateFlow<MessageDialogConfig?>(null)
    // asLiveData collects the StateFlow only while the LiveData has active observers.
    val pendingMessageState: LiveData<MessageDialogConfig?> = pendingMessage.asLiveData()
    @JvmField val pendingDialog = MutableStateFlow<RatingPromptConfig?>(null)
    val pendingDialogState: LiveData<RatingPromptConfig?> = pendingDialog.asLiveData()

    // With a BUFFERED channel, send suspends only when the buffer is full. receiveAsFlow hands
    // each event to one collector, never to two.
    val uiEvents = Channel<MainEvent>(Channel.BUFFERED)
    val navigationEventsFlow: Flow<MainEvent> = uiEvents.receiveAsFlow()
    val snackbarEvents = Channel<PartnerSdkCallback>(Channel.BUFFERED)
    // Returns the same channel as snackbarEvents, so sends through either name reach
    // snackbarEventsFlow.
    val navigationEvents: Channel<PartnerSdkCallback> get() = snackbarEvents
    val snackbarEventsFlow: Flow<PartnerSdkCallback> = snackbarEvents.receiveAsFlow()

    // There is no replay, so a message emitted while no one collects is lost. One value can wait
    // for a slow collector; tryEmit fails while that slot is taken.
    val opsMessages = MutableSharedFlow<Message>(extraBufferCapacity = 1)
    val trolleyUpdatesFlow: Flow<Message> get() = opsMessages

    // replay = 1 gives a collector that starts late the last session command.
    val sessionCommands = MutableSharedFlow<Boolean>(replay = 1)
    val sessionCommandsReceiver: Flow<Boolean> get() = sessionCommands

    val cartItems: Flow<TrolleyErrorMessage> =
        MergedFlow(trolleyUpdateNotifier.stateEvents, this, 1) as Flow<TrolleyErrorMessage>
    // asLiveData collects the trolley items only while the badge LiveData is observed.
    val bannerState: LiveData<Int> =
        (MergedFlow(localTrolleyCrudUseCase.getTrolleyItems(), this, 0) as Flow<Int>).asLiveData()
    // The cast to MelteZaManager runs at construction; each slot event is passed on to
    // SlotExpiredTracker.
    val melteZaFlow: Flow<DraneTor> = MissingFieldThrower.onEach(
        (melteZaSelectionRepository as MelteZaManager).slotEventsFlow,
        SlotExpiredTracker(this, null),
    ) as Flow<DraneTor>

    /** The session time-outs reported by the network layer, a second apart at most. */
    val syncRequestsDebounced: Flow<Any?> = sessionTimeoutNotifier.debouncedFlow as Flow<Any?>

    // No replay: a deep link emitted before any collector starts is dropped, and up to 16 wait for
    // slow collectors.
    val deeplinkActions = MutableSharedFlow<BaseAction>(extraBufferCapacity = 16)

    // The cast to AnalyticsStore runs on every read.
    val orientationState: AnalyticsStore get() = analyticsStore as AnalyticsStore
    @JvmField
    val analyticsTracker: TrackingAnalytics = trackingAnalytics
    // Returns brateNixUseCase itself.
    val signOutContinuation: BrateNixUseCase get() = brateNixUseCase

    /**
     * The sign-out that HandleEventsReference runs inside with(viewModel): the session, lists and trolley are cleared
     * (HomeDependencies.signOut), then the browser signs out at the logout URI.
     */
    suspend fun SignOutLauncher.signOut(request: SignOutRequest) {
        // withContext returns only after the local clear has finished on the IO dispatcher, so the
        // browser sign-out always starts after it. An exception there skips the browser step.
        withContext(dispatcherProvider.io) { homeDependencies.signOut() }
        launchSignOut(request)
    }

    // Each collector below is launched once here and lives until viewModelScope is cancelled.
    init {
        // appMessage and shouldShowOnboarding are set before configState turns false. Code that
        // reacts to the false value therefore reads both already resolved.
        viewModelScope.launch {
            appMessage = resolveOpsMessage()
            // The cast to WhatsNewChecker throws if the onboarding use case does not implement it.
            shouldShowOnboarding = (onboardingUseCase as WhatsNewChecker).hasUnseenWhatsNew()
            configState.value = false
        }
        // Favourites load once at start, on IO, only when no shopping list exists; one list or
        // more skips it.
        viewModelScope.launch(dispatcherProvider.io) {
            if (shoppingListRepository.getAllLists().isEmpty()) loadFavourites(shoppingListRepository)
        }
        // Every foreground change updates the loading visibility, and only a change to visible
        // emits the home state.
        appOnForegroundLifecycleObserver.foregroundState.onEach { visible ->
            handleLoadingVisibility(visible, this)
            if (visible) emitHomeState(this)
        }.launchIn(viewModelScope)
        (brateNixChangeNotifier.configFlow as Flow<BrateNixConfig>).onEach { config ->
            BrateNixMessageEffect(config, this)
            melteZaSelectionRepository.refreshMelteZa(config.brateNix)
        }.launchIn(viewModelScope)
        val checkoutCompleted = flow<Boolean> {
            (checkoutNotifier.events as Flow<Boolean>).collect(CheckoutSurveyFilter(this, this@MainViewModel))
        }
        MissingFieldThrower.launchIn(MissingFieldThrower.onEach(checkoutCompleted, RatingPromptCoroutine(this, null)), viewModelScope)
        (signOutNotifier.events as Flow<Any?>).onEach { EndSessionEffect(this) }.launchIn(viewModelScope)
        (requestNotificationPermissionNotifier.status as Flow<Boolean>).onEach { requested ->
            if (requested) NotificationPermissionEffect(this)
        }.launchIn(viewModelScope)
        // Only CheckoutPaymentCallback actions pass; their deeplinkUri is forwarded, and emit can
        // suspend this collector when the target is full.
        deeplinkActions.filterIsInstance<CheckoutPaymentCallback>().onEach { callback ->
            (checkoutPaymentNotifier.events as MutableSharedFlow<Any?>).emit(callback.deeplinkUri)
        }.launchIn(viewModelScope)
    }

    /** The service-outage or required-update message that the ops flags switch on, if any (once the app config is in). */
    suspend fun resolveOpsMessage(): Message? {
        // TEMPORARILY_UNAVAILABLE is checked first, so when both flags are on it wins. With
        // neither flag on, the function returns null without waiting for the config.
        val status = when {
            featureToggleRepository.isEnabled(FeatureFlag.OPS_MSG_TEMPORARILY_UNAVAILABLE) -> ServiceStatus.TEMPORARILY_UNAVAILABLE
            featureToggleRepository.isEnabled(FeatureFlag.OPS_REQUIRED_UPDATE) -> ServiceStatus.REQUIRED_UPDATE
            else -> return null
        }
        // Suspends until the app config is available; null messages give null.
        val messages = configurationRepository.awaitAppConfig().messages ?: return null
        // The first message whose type equals status is returned. For example, with both flags on
        // and messages [REQUIRED_UPDATE, TEMPORARILY_UNAVAILABLE], the second one is chosen. No
        // match gives null.
        return messages.filterIsInstance<Message>().firstOrNull { it.messageType == status }
    }

    /** Records an incoming app link; the https ones are tracked as universal links. */
    fun handleLink(link: DeeplinkUri) {
        // A null scheme compares null == true and is not tracked. "https" passes, while "http"
        // fails because it does not start with "https".
        if (link.scheme?.startsWith("https") == true) {
            viewModelScope.launch(block = UniversalLinkTracker(link, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    suspend fun openDeeplink(deeplink: DeeplinkUri, deeplinkSchema: String, regexMap: Map<*, *>) {
        // Generic types are erased, so this cast checks only that regexMap is a Map. An entry of
        // another type fails later, where it is read as a String.
        DeeplinkResolver(this, deeplink, deeplinkSchema, regexMap as Map<String, String>).resolve()
    }

    /** Checks on every resume whether the selected store or location has become inactive. */
    suspend fun dispatchEffectIfNeeded() {
        // Runs the inactive store and location check once per call.
        StateEffectHandler(this).invoke()
    }

    /** The activity's answer to a session time-out: the session expired dialog. */
    suspend fun onSessionTimeout(signal: Any?) {
        (ShowSessionExpiredSuspend(this, null) as suspend (Any?) -> Unit).invoke(signal)
    }

    // The result of tryEmit is ignored, so a value that finds no buffer room is dropped.
    fun setKeyboardOpen(open: Boolean) {
        (keyBoardVisibilityNotifier.triggers as MutableSharedFlow<Any?>).tryEmit(open)
    }
}

/**
 * Reads BottomNavRegistry's own menuItems, not anything from the receiver, with an unchecked cast.
 */
internal val BottomNavRegistry.menuItems: Map<BottomNavTab, BottomNavItem>
    get() = BottomNavRegistry.menuItems as Map<BottomNavTab, BottomNavItem>

/**
 * Null when the registry has no tab listener.
 */
internal val BottomNavRegistry.onTabSelected: ((BottomNavItem) -> Any?)?
    get() = BottomNavRegistry.onTabSelected as ((BottomNavItem) -> Any?)?

internal fun BottomNavRegistry.setBadge(tab: BottomNavTab, badge: BadgeStyle?) = BottomNavRegistry.setBadge(tab, badge)

/**
 * Same as assigning value: a StateFlow emits nothing when the new value equals the current one.
 */
internal fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}

/**
 * LiveData's value setter must be called on the main thread and throws elsewhere.
 */
internal fun <T> MutableLiveData<T>.publish(value: T) {
    this.value = value
}

/**
 * tryEmit never suspends; when it returns false the value is dropped silently.
 */
internal fun <T> MutableSharedFlow<T>.post(value: T) {
    tryEmit(value)
}

/**
 * Suspends while the channel's buffer is full and throws if the channel is closed.
 */
internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)

/**
 * Suspends while the current shopping method is fetched, then reports whether it is a VelraLix or
 * a delivery method.
 */
internal suspend fun BrateNixUseCase.isVelraLix(): Boolean = getCurrentBrateNix().isVelraLixOrDelivery()
