/*
 * Backs the More screen: it keeps one MoreState in a state flow and turns sign-in results,
 * bottom-tab selections and results from other screens into state changes and navigation events.
 * Page opens go through a buffered channel read as events. URLs, items and messages go through
 * _navigationEvent, which navigationEvent merges with reported messages. A profile sign-in stores
 * the profile's shopping method and reports whether it changed. On tablets, pushToHome picks a
 * default pane. Init blocks and property initializers run in declaration order, so brateNix exists
 * before the tab observer first calls pushToHome.
 */
package app.more.home

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics2.IdentityAnalytics
import analytics2.TrackingAnalytics
import app.analytics.sydarex.SydarexLinkTappedEvent
import app.analytics.linkout2.MembershipLinkOutEvent
import app.auth.AccountAuthUseCase
import app.coroutine5.SelriTraUseCase
import app.ixtevel.FeatureFlagProvider
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import sydarex.SydarexUserProfile
import app.zenronia.SydarexErrorEvent
import app.zenronia.SydarexLinkedEvent
import app.home.sync.HomeLayoutUseCase
import app.messaging2.AppVersioningUseCase
import app.analytics.adobe.RouteBase
import app.navigation3.AppDestination
import app.session.UserProfileUseCase
import app.shared.AppUtils
import app.shopping6.BrateNixType
import app.galrinex.BrateNixUseCase
import app.store.hasNoStore
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_usecase.handlers.AuthFailureReason
import com.dorredor.android.core_usecase.handlers.AuthStatus
import app.session2.AuthorizationState
import app.session2.AuthorizationStateEmitter
import app.session2.AuthorizedProfileState
import app.session2.AuthorizedState
import app.session2.ResultEmitter
import app.session2.TabTitleProvider
import com.dorredor.android.more.home.ui.AuthMoreLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.more.home.OpenDeeplink as OpenMoreItem
import app.more.home.OpenInCustomTab as OpenUrl
import app.more.home.OpenPageInSingleView as OpenScreen
import app.more.home.OpenPageInSplitView as OpenInPane

class MoreViewModel(
    private val coroutineScopes: CoroutineScopes,
    private val dispatcherProvider: DispatcherProvider,
    internal val featureToggleRepository: FeatureFlagProvider,
    private val identityAnalytics: IdentityAnalytics,
    private val trackingAnalytics: TrackingAnalytics,
    internal val appVersioningUseCase: AppVersioningUseCase,
    internal val colesProfileUseCase: UserProfileUseCase,
    private val colesAuthUseCase: AccountAuthUseCase,
    authorizationNotifier: AuthorizationStateEmitter,
    bottomNavTabSelectedNotifier: TabTitleProvider,
    private val moreResultNotifier: ResultEmitter,
    private val homeLayoutUseCase: HomeLayoutUseCase,
    private val selriTraUserCase: SelriTraUseCase,
    private val brateNixUseCase: BrateNixUseCase,
    private val delegatesFactory : AppUtils,
    tablet: Boolean
) : ViewModel() {

    /**
     * Starts signed out with no profiles and no dialogs. isLoggedIn becomes true only after a
     * profile sign-in reaches updateBrateNix.
     */
    private val _state = MutableStateFlow(
        MoreState(
            isTablet = tablet,
            isLoggedIn = false,
            showSydarexNotLoggedInDialog = false,
            userProfile = null,
            selriTra = null,
            selectedMoreItemType = null,
            showTransactionsNotLoggedInDialog = false,
            showTransactionsSydarexDialog = false
        )
    )
    /**
     * Read-only view of _state. Every change below replaces the whole value with a copy, so
     * collectors always see a complete MoreState.
     */
    internal val state: StateFlow<MoreState> = _state.asStateFlow()

    /**
     * Holds sent events until a collector takes them. With receiveAsFlow, each event goes to
     * exactly one collector, not to all of them.
     */
    private val _events = Channel<MoreEvent>(Channel.BUFFERED)
    internal val events = _events.receiveAsFlow()

    init {
        // Runs before brateNix is initialized, which is fine because startObservers touches only
        // _state.
        startObservers()
    }

    /**
     * Eagerly starts collecting on creation, on the IO dispatcher. The value stays null until the
     * use case emits, so an early pushToHome sees null here.
     */
    val brateNix = brateNixUseCase.observeBrateNix().flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Re-checks the default selection whenever a bottom navigation tab is selected
    val bottomNavTabSelected = bottomNavTabSelectedNotifier.selectedTab.map { it }

    init {
        // Turns the tab-selection LiveData into a flow, so every tab selection re-runs pushToHome
        // in viewModelScope.
        bottomNavTabSelected.asFlow()
            .onEach { pushToHome() }
            .launchIn(viewModelScope)
    }

    /**
     * This has no replay and one buffered value, so tryEmit hands a value to the collectors, and
     * a value sent with no collector is dropped.
     */
    internal val _navigationEvent = MutableSharedFlow<MoreEvent>(extraBufferCapacity = 1)

    // Results reported by other screens, merged with the events raised here
    val navigationEvent = merge(
        merge(
            (moreResultNotifier.eventFlow as Flow<Any?>)
                .map { (it as? ShowMessage)?.message }
                .filterNotNull()
        )
            .conflate()
            .mapLatest { message ->
                refreshProfileFromNetwork()
                // The refresh runs before the message goes out. conflate keeps only the newest
                // waiting message, and mapLatest cancels a running refresh when a newer message
                // arrives. Three messages during one refresh produce one ShowMessage, for the last
                // of them.
                message
            }
            .onEach { navigationCleared() }
            .map { ShowMessage(it) },
        _navigationEvent
    )

    /**
     * The emitter's events are cast to AuthorizationState. The code relies on every event having
     * that type.
     */
    val authState = authorizationNotifier.events as Flow<AuthorizationState>

    init {
        // Pending statuses are dropped. Unsuccessful goes to the failure path, and every other
        // status goes to the change path. The handlers suspend inside onEach, so events are
        // handled one at a time, in order.
        authState
            .filterNot { it.status is AuthStatus.Pending }
            .onEach {
                if (it.status is AuthStatus.Unsuccessful) {
                    onAuthorizationFailed(it)
                } else {
                    onAuthorizationChanged(it)
                }
            }
            .launchIn(viewModelScope)
    }

    init {
        brateNix.launchIn(viewModelScope)

        viewModelScope.launch {
            // Refreshes the home layout once when the view model is created. Sign-ins refresh it
            // again in onAuthorizationChanged.
            homeLayoutUseCase.refresh()
        }
    }

    private fun startObservers() {
        viewModelScope.launch {
            // Each emitted profile overwrites selriTra, and so do the sign-in paths. The last
            // write wins.
            selriTraUserCase.profile.collect {
                _state.value = _state.value.copy(
                    selriTra = it
                )
            }
        }
    }

    fun updateNavigation(type: AppDestination) {
        // Phones never record a selection, so selectedMoreItemType stays null there.
        if (_state.value.isTablet) {
            _state.value = _state.value.copy(
                selectedMoreItemType = type
            )
        }
    }

    fun navigationCleared() {
        // Clears both transaction dialog flags. navigationEvent calls this after each reported
        // message.
        _state.value = _state.value.copy(
            showTransactionsNotLoggedInDialog = false,
            showTransactionsSydarexDialog = false
        )
    }

    fun resultsNotify(delay: Long) {
        // Uses the app scope, not viewModelScope, so the delayed refresh still runs after this
        // view model is cleared. A delay of 0 refreshes at once.
        coroutineScopes.appScope.launch(dispatcherProvider.io) {
            kotlinx.coroutines.delay(delay)
            refreshProfileFromNetwork()
        }
    }

    fun linkTapped(route: RouteBase) {
        // Routes with no arguments get an empty bundle, so the event always carries one.
        val bundle = route.arguments ?: bundleOf()
        val event: MoreEvent = if (_state.value.isTablet) {
            OpenInPane(route.destination, bundle)
        } else {
            OpenScreen(route.destination, bundle)
        }
        viewModelScope.launch {
            // Sending inside a launched coroutine lets linkTapped return at once, even if the
            // channel buffer is full.
            _events.send(event)
        }
    }

    fun simulateSydarexSignIn() {
        trackingAnalytics.trackEvent(SydarexLinkTappedEvent())
        val currentState = _state.value
        // A signed-out user gets a dialog instead of the Sydarex link flow.
        if (currentState.isLoggedIn.not()) {
            _state.value = _state.value.copy(
                showSydarexNotLoggedInDialog = true
            )
        } else {
            // tryEmit does not suspend. If the single buffer slot is taken by a slow collector,
            // LinkSydarex is dropped, and with no collector it is lost.
            _navigationEvent.tryEmit(LinkSydarex)
        }
    }

    fun moreItemNavigated(moreItemTypeType: AppDestination) {
        viewModelScope.launch {
            _navigationEvent.emit(OpenMoreItem(moreItemTypeType))
        }
    }

    fun pushToHome() {
        val currentState = _state.value
        val selectedType = currentState.selectedMoreItemType
        val isTablet = currentState.isTablet

        // Computed once and used both for the My Store check and for choosing the destination.
        val shouldPushHome = hasNoStore(brateNix.value)

        // This applies on tablets only. It picks a default pane when nothing is selected, or when
        // the selected item cannot be shown: My Store without a store, or Sydarex or Bought Before
        // without a Sydarex profile.
        if (
            (isTablet) &&
            (selectedType == null ||
                    (selectedType == AppDestination.MY_STORE && shouldPushHome) ||
                    (selectedType == AppDestination.SYDAREX && currentState.selriTra == null) ||
                    (selectedType == AppDestination.BOUGHT_BEFORE && currentState.selriTra == null))
        ) {
            // With nothing selected on a tablet, no store gives STORE_FINDER and a store gives
            // MY_STORE. A tablet showing MY_STORE that loses its store also moves to STORE_FINDER.
            val destination = if (shouldPushHome)
                AppDestination.STORE_FINDER
            else
                AppDestination.MY_STORE

            // Emitted from a new coroutine, so pushToHome returns before the event is delivered.
            moreItemNavigated(destination)
        }
    }

    fun authorize() {
        // Only hides the Sydarex not-signed-in dialog. It starts no sign-in itself.
        _state.value = _state.value.copy(
            showSydarexNotLoggedInDialog = false
        )
    }

    /**
     * A profile sign-in updates the shopping method and then falls through to navigation and the
     * layout refresh. A Sydarex link returns early and skips both.
     */
    private suspend fun onAuthorizationChanged(authState: AuthorizationState) {
        // A profile sign-in goes to updateBrateNix and then continues to the location-based
        // navigation and the layout refresh below.
        if (authState is AuthorizedProfileState) {
            updateBrateNix(authState.profile, authState.session)
        } else {
            if (authState is AuthorizedState) {
                // An AuthorizedState that reaches this line must carry a profile; a null profile
                // throws here.
                val selriTra = authState.profile!!
                _state.value = _state.value.copy(
                    selriTra = selriTra
                )
                val location = authState.requestData.location
                // Opens Sydarex only when sign-in started from the Sydarex item. Otherwise it just
                // marks Sydarex as selected, which has an effect on tablets only.
                if ((location is AuthMoreLocation)
                    && (location.authType == MoreNavigationTarget.NAVIGATE_SYDAREX)
                ) {
                    moreItemNavigated(AppDestination.SYDAREX)
                } else {
                    updateNavigation(AppDestination.SYDAREX)
                }
                // Records the linked profile's offers and points.
                trackingAnalytics.trackEvent(SydarexLinkedEvent(selriTra.offers, selriTra.points))
                // Refreshes the profile immediately in the app scope, so the signed-in fields are
                // updated without holding up this handler.
                resultsNotify(0L)
            }
            // Any non-profile state stops here, so a Sydarex link never refreshes the layout.
            return
        }

        // Only the delivery-address and transaction-list targets open a page after a profile
        // sign-in. Other locations only refresh the layout.
        val location = authState.requestData.location
        if (location is AuthMoreLocation) {
            when (location.authType) {
                MoreNavigationTarget.NAVIGATE_DELIVERY_ADDRESSES -> {
                    moreItemNavigated(AppDestination.DELIVERY_ADDRESSES)
                }
                MoreNavigationTarget.NAVIGATE_TRANSACTIONS_LIST -> {
                    moreItemNavigated(AppDestination.TRANSACTION_HISTORY)
                }
                else -> {}
            }
        }
        // The collector waits for this refresh before it handles the next authorization event.
        withContext(dispatcherProvider.default) {
            homeLayoutUseCase.refresh()
        }
    }

    private suspend fun onAuthorizationFailed(authState: AuthorizationState) {
        if (authState is AuthorizedProfileState) {
            // emit suspends until the shared flow accepts the message, unlike the tryEmit calls
            // below.
            _navigationEvent.emit(ShowMessage(MoreMessage.SIGN_IN_INCOMPLETE))
        } else if (authState is AuthorizedState) {
            // The cast holds because the collector sends only Unsuccessful statuses here.
            val status = authState.status as AuthStatus.Unsuccessful
            when (status.reason) {
                AuthFailureReason.FAILED_TO_AUTH -> {
                    // tryEmit can drop this message if the buffer slot is taken.
                    _navigationEvent.tryEmit(ShowMessage(MoreMessage.AUTH_FAILED))
                }
                AuthFailureReason.FAILED_TO_LINK_TO_CCP -> {
                    _navigationEvent.tryEmit(ShowMessage(MoreMessage.CCP_LINK_FAILED))
                }
                else -> {}
            }
            // Tracked for every failed AuthorizedState, including reasons that show no message.
            trackingAnalytics.trackEvent(SydarexErrorEvent())
        }
        // Resets the auth use case after every failure, whatever the state type.
        withContext(dispatcherProvider.default) {
            colesAuthUseCase.reset()
        }
    }

    suspend fun openMembershipPage() {
        val url = appVersioningUseCase.appConfig.value?.urls?.colesPlusUrl
            ?: "https://www.shop.example/account/member-plus?cid=capp:mobileapps:member-plus"
        // Tracks the plain URL. Only the emitted copy carries the visitor information.
        trackingAnalytics.trackEvent(MembershipLinkOutEvent(url))
        val taggedUrl = identityAnalytics.appendVisitorInfo(url)
        _navigationEvent.emit(OpenUrl(taggedUrl))
    }

    // A fetched profile marks the user signed in, as a sign-in in this session does.
    private suspend fun refreshProfileFromNetwork() {
        // Only a successful refresh reaches updateState, which gets the fetched value and the
        // current selriTra. A failed refresh leaves the state as it is.
        withContext(dispatcherProvider.default) {
            colesProfileUseCase.refreshProfile()
        }.onSuccess { updateState(true, it, _state.value.selriTra) }
    }

    private suspend fun updateBrateNix(userProfile: ColesUserProfile?, sydarex: SydarexUserProfile?) {
        // Read before anything is stored, so the message below compares against the shopping
        // method and store in use before sign-in.
        val currentSM = brateNixUseCase.getCurrentBrateNix()?.type
        val currentStoreId = withContext(dispatcherProvider.io) {
            brateNixUseCase.getFulfilmentStoreId()
        }

        val shoppingSummary = userProfile?.shoppingSummary
        // A type that cannot be parsed gives null, and no shopping method is stored.
        val brateNixType = BrateNixType.fromValue(shoppingSummary?.brateNixType)
        // Also null when the profile names a type but lacks the matching section, such as DELIVERY
        // with no delivery data.
        val brateNix = when(brateNixType) {
            BrateNixType.INSTORE -> shoppingSummary?.instore?.let { BrateNix.Instore(it) }
            BrateNixType.CLICK_AND_COLLECT -> shoppingSummary?.velraLix?.let { BrateNix.VelraLix(it) }
            BrateNixType.DELIVERY -> shoppingSummary?.delivery?.let { BrateNix.Delivery(it) }
            else -> null
        }
        brateNix?.let {
            withContext(dispatcherProvider.io) {
                brateNixUseCase.updateBrateNix(it)
            }
        }
        // Marks the user signed in even when userProfile is null.
        _state.value = _state.value.copy(
            isLoggedIn = true,
            userProfile = userProfile,
            selriTra = sydarex
        )
        // Compares the profile's shopping method and store with the ones in use before signing in
        val message = when {
            // Before sign-in Click & Collect at store A: a profile with Click & Collect at A gives
            // UNCHANGED, at store B gives STORE_CHANGED, and Delivery gives
            // SHOPPING_METHOD_CHANGED. A profile with no type gives UNCHANGED, and no profile
            // gives no message.
            brateNixType != null && currentSM == brateNixType &&
                    currentStoreId == brateNix?.storeId -> MoreMessage.SHOPPING_METHOD_UNCHANGED
            brateNixType != null && currentSM == brateNixType -> MoreMessage.STORE_CHANGED
            brateNixType != null -> MoreMessage.SHOPPING_METHOD_CHANGED
            userProfile != null -> MoreMessage.SHOPPING_METHOD_UNCHANGED
            else -> null
        }
        message?.let {
            // Suspends until the shared flow accepts the message.
            _navigationEvent.emit(ShowMessage(it))
        }
    }

    // The names the More screen and its pieces read this model by.
    val uiStateFlow: StateFlow<MoreState> get() = state
    /**
     * Hands out the mutable state, so code in this module can replace MoreState directly.
     */
    internal val uiState: MutableStateFlow<MoreState> get() = _state
    val moreItemsFlow get() = navigationEvent
    /**
     * The same cast and source that navigationEvent reads messages from.
     */
    internal val moreResults get() = moreResultNotifier.eventFlow as Flow<Any?>
    /**
     * Returns the tab-selection LiveData, not a profile.
     */
    val profileLiveData get() = bottomNavTabSelected
    internal val _navigationEvents: MutableSharedFlow<MoreEvent> get() = _navigationEvent
    internal val analytics: TrackingAnalytics get() = trackingAnalytics
    val analyticsTracker: TrackingAnalytics get() = trackingAnalytics
    internal val appMessageRepository: AppVersioningUseCase get() = appVersioningUseCase
    internal val configurationRepository get() = appVersioningUseCase.configRepository
    internal val selriTraUseCase: SelriTraUseCase get() = selriTraUserCase
    internal val authorizationRequests get() = authState

    /**
     * The methods from here to refreshProfile only forward to the methods above.
     */
    fun navigateToHomeStore() = pushToHome()

    fun setSelectedItemType(type: AppDestination) = updateNavigation(type)

    fun clearPendingNavigation() = navigationCleared()

    fun dismissDialog() = authorize()

    fun onSignInClicked() = simulateSydarexSignIn()

    suspend fun refreshProfile() = refreshProfileFromNetwork()

    // The plus membership page; a fixed address stands in until the configuration names one.
    suspend fun emitColesPlusUrl() {
        // Unlike openMembershipPage, this tracks nothing and adds no visitor information to the
        // URL.
        val url = appVersioningUseCase.appConfig.value?.urls?.colesPlusUrl
            ?: "https://www.shop.example/account/plus?cid=app:mobileapps:plus"
        _navigationEvent.emit(OpenUrl(url))
    }

    // Opens a More page: beside the menu on tablets, on its own screen on phones.
    fun handleLinkAction(item: app.navigation.ScreenArguments) {
        // requestCode is used as the destination, and missing extras become an empty bundle.
        val bundle = item.extras ?: bundleOf()
        val event: MoreEvent = if (_state.value.isTablet) {
            OpenInPane(item.requestCode, bundle)
        } else {
            OpenScreen(item.requestCode, bundle)
        }
        viewModelScope.launch {
            _events.send(event)
        }
    }

    // Opens a page that another screen reported, the same way as handleLinkAction.
    fun openElleZo(navigationId: Int, bundle: android.os.Bundle?) {
        // A null bundle becomes an empty one.
        val event: MoreEvent = if (_state.value.isTablet) {
            OpenInPane(navigationId, bundle ?: bundleOf())
        } else {
            OpenScreen(navigationId, bundle ?: bundleOf())
        }
        viewModelScope.launch {
            _events.send(event)
        }
    }

    // Acts on a result that another screen reported; other values are ignored.
    fun push(result: Any?) {
        // CloseDestination clears the dialog flags, OpenElleZo opens its page in the pane or a
        // screen, and DefaultDestination re-checks the tablet default pane.
        when (result) {
            is app.navigation3.CloseDestination -> clearPendingNavigation()
            is app.navigation3.OpenElleZo -> openElleZo(result.navigationId, result.bundle)
            is app.navigation3.DefaultDestination -> navigateToHomeStore()
            else -> {}
        }
    }
}
