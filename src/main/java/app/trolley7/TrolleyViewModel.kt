/*
 * Drives the trolley screen: it loads the trolley for the current shopping method, rebuilds the
 * screen rows whenever that trolley, the on-device trolley or the list of unavailable items
 * changes, and runs the checkout checks with their dialogs and analytics. Every load goes through
 * trolleyPairsFlow, a one-slot replayed flow of (shopping method, result) pairs in which a null
 * result means loading; refresh requests, tab selection, sign-in events and slot events either
 * feed it or read its last entry. loadingFlow holds the built TrolleyScreenState, and the LiveData
 * and flows the screen observes are derived from it. A non-null dialogFlow holds back refreshes
 * until a new shopping method is chosen. Checkout runs checkSyvaNix and then validateTrolley,
 * whose outcome leads to a refresh, a profile dialog, the unavailable-items state or the minimum
 * order step, while one-off UI actions go out on rendezvous channels.
 */
package app.trolley7

import analytics2.AnalyticsData as TrolleyAnalyticsEvent
import analytics2.AnalyticsKind
import analytics2.IdentityAnalytics
import app.analytics.missing.SyvaNixTracker
import app.analytics.products.TrolleyAnalytics
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixUseCase
import app.preferences.PreferencesContract
import app.profile3.BrowseAsGuestUseCase
import app.session2.AuthorizationStateEmitter
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.ToggleState
import app.session2.UiFlags
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley.repository.TrolleyItemWriter
import app.trolley.ui.TrolleyViewModelImpl
import app.trolley3.TrolleyUpdateHandler
import app.trolley4.TrolleyItemSource
import app.upfront.slot.MelteZaManager
import app.upfront.slot.MelteZaTracker
import app.usecase.ProfileSyncContract
import appconfig.ConfigurationRepository
import search2.ProductsRepository
import trolleydata.TrolleyFetcherContract
import trolleydata.TrolleySyncerContract
import trolleydata.ValidateTrolleyContract
import app.product2.ShoppingCategory as RestrictionType
import app.shopping6.BrateNixType
import app.trolley.analytics.AnalyticsProduct as ProductDetails
import app.trolley.ui.TrolleyViewModel as TrolleyViewModelContract
import com.dorredor.android.core_models.trolley.TrolleyItemProduct as TrolleyItemProductModel
import registration.errors.RegistrationError
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_navigation.navitems.more.ColesProfileNavigationItem
import app.session2.MainTab
import app.trolley2.TrolleyValidationData
import app.trolley7.StoreViewState as TrolleyUiState
import com.dorredor.android.core_models.product.api.response.GenericContentFragmentSerializer
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import localtrolley.getDisplayCount
import prefs.SharedPreferencesStore
import search2.ProductRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.checkout.TrolleyItemPricing
import com.dorredor.android.core_models.exceptions.BrateNixMismatchException
import com.dorredor.android.core_models.product.LiquorContentDisclaimer
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.DefectiveOrderItem
import com.dorredor.android.core_models.trolley.Trolley
import com.dorredor.android.core_models.trolley.TrolleyItemProduct
import com.dorredor.android.core_models.trolley.TrolleyOrderItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixBundle
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.createChangeBrateNixNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.core_ui.compose.component.ComponentInput
import com.dorredor.android.core_ui.compose.component.toComponentState
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.MessageDialogType
import com.dorredor.android.core_ui.dialog.TrolleyBrateNixMismatchDialogType
import com.dorredor.android.core_ui.dialog.TrolleyValidationInvalidPhoneNumberDialogType
import com.dorredor.android.core_ui.dialog.TrolleyValidationNoDateOfBirthDialogType
import com.dorredor.android.core_ui.dialog.TrolleyValidationNoPhoneNumberNoDateOfBirthDialogType
import com.dorredor.android.core_ui.dialog.TrolleyValidationRestrictedItemsDialogType
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixNavigationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import app.checkoutbutton.DefaultCheckoutButtonConfig
import app.trolley.analytics2.LatLng2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * View model behind the trolley screen; every collector below is started in init and lives in
 * viewModelScope, so they all stop together when the view model is cleared.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TrolleyViewModel(
    val dispatcherProvider: DispatcherProvider,
    @JvmField
    val configurationRepository: ConfigurationRepository,
    val productsRepository: ProductsRepository,
    val melteZaSelectionRepository: MelteZaTracker,
    val identityAnalytics: IdentityAnalytics,
    val trolleySyncService: TrolleyUpdateHandler,
    val browseAsGuestUseCase: BrowseAsGuestUseCase,
    val colesAuthUseCase: PreferencesContract,
    authorizationNotifier: AuthorizationStateEmitter,
    val bottomNavTabSelectedNotifier: TabTitleProvider,
    val checkoutNotifier: ToggleState,
    val sessionHandler: SessionIdHolder,
    val trolleyUpdateNotifier: UiFlags,
    val refreshOrdersUseCase: ProfileSyncContract,
    val brateNixUseCase: BrateNixUseCase,
    val clearTrolleyUseCase: TrolleyFetcherContract,
    val trolleyUseCase: TrolleySyncerContract,
    val localTrolleyUseCase: LocalTrolleyCrudUseCase,
    val updateTrolleyUseCase: TrolleyItemWriter,
    val validateTrolleyUseCase: ValidateTrolleyContract,
    @JvmField
    val trolleyAnalytics: TrolleyAnalytics,
    val analytics: TrolleyAnalytics,
    val syvaNixAnalytics: SyvaNixTracker,
    val trolleyAdapterDelegateFactory: TrolleyItemSource,
) : ViewModel(), TrolleyViewModelContract {
    /**
     * Set by validateTrolley on the default dispatcher and cleared when a loaded trolley has no
     * items; trackTrolleyView reads it for the banner flag and onLiquorLicenseNumbersLinkClicked
     * reads it for its link.
     */
    var liquorDisclaimer: LiquorContentDisclaimer? = null

    /**
     * Add-to-trolley, getState and getEvents are all handed on to this helper, which is built from
     * three of the injected dependencies.
     */
    val trolleyViewModelImpl: TrolleyViewModelImpl =
        TrolleyViewModelImpl(
            trolleyUpdateNotifier,
            trolleyAnalytics,
            browseAsGuestUseCase,
        )

    /**
     * One replay slot keeps the latest request, so the combine with the shopping method flow still
     * fires when the method arrives after the request. tryEmit never suspends, and its result is
     * not checked by requestRefresh.
     */
    val refreshRequests = MutableSharedFlow<Unit>(replay = 1)

    // Latest shopping method with its trolley; a null result means the trolley is still loading.
    val trolleyPairsFlow = MutableSharedFlow<Pair<BrateNix, Result<Trolley>?>>(replay = 1)

    /**
     * Despite its name this holds the whole screen state: Loading(true) until createState has
     * built a Content state from a loaded trolley.
     */
    val loadingFlow = MutableStateFlow<TrolleyScreenState>(TrolleyScreenState.Loading(true))
    val loading: LiveData<TrolleyScreenState> = loadingFlow.asLiveData(viewModelScope.coroutineContext)
    /**
     * Non-null while the shopping method mismatch dialog is up; requestRefresh and the refresh
     * pipeline both skip their work while it is set.
     */
    val dialogFlow = MutableStateFlow<BrateNixMismatchDialog?>(null)
    val dialog: LiveData<BrateNixMismatchDialog?> = dialogFlow.asLiveData(viewModelScope.coroutineContext)
    /**
     * The profile and restriction validation dialogs; null means none is shown, and tab
     * deselection, editProfile and the dialog buttons all reset it to null.
     */
    val messageDialogFlow = MutableStateFlow<MessageDialogConfig?>(null)
    val messageDialog: LiveData<MessageDialogConfig?> = messageDialogFlow.asLiveData(viewModelScope.coroutineContext)
    /**
     * The stored input is mapped to component state on Dispatchers.Default; the Eagerly-started
     * stateIn uses the current input for its first value, so uiState has a value before the
     * mapping runs.
     */
    val uiStateFlow = MutableStateFlow(ComponentInput(null, false, true, true, false, false, null))
    val uiState: StateFlow<TrolleyUiState> =
        uiStateFlow
            .map { TrolleyUiState(null, toComponentState(it)) }
            .flowOn(Dispatchers.Default)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                TrolleyUiState(null, toComponentState(uiStateFlow.value)),
            )
    /**
     * Items that failed validation; createState matches them to rows by product id, and
     * trackTrolleyView reports whether any are present.
     */
    val defectiveItemsFlow = MutableStateFlow<List<DefectiveOrderItem>>(emptyList())
    /**
     * A rendezvous channel, so send suspends until the screen collects the action; receiveAsFlow
     * gives each action to exactly one collector.
     */
    val commandChannel = Channel<TrolleyUiAction>()
    val commandEvents: Flow<TrolleyUiAction> = commandChannel.receiveAsFlow()
    /**
     * Carries navigation actions, but syvaNixEvents passes on only those whose item is a
     * SyvaNixNavigationItem.
     */
    val syvaNixChannel = Channel<NavigationAction>()

    /**
     * Guards the trolley update collectors; any update they collect before the flag is set at the
     * end of init is dropped.
     */
    var initialized = false

    /**
     * Each pipeline here is launched independently, so their relative order only matters where a
     * flow is read from another's replay cache.
     */
    init {
        // A single MediatorLiveData mirrors tab selection, and three collectors below observe it
        // for refresh, view tracking and closing the message dialog.
        val trolleyTabSelected = MediatorLiveData<Boolean>()
        trolleyTabSelected.addSource(bottomNavTabSelectedNotifier.trolleyTabSelected.asLiveData()) {
            trolleyTabSelected.value = it
        }

        // A refresh syncs the last loaded trolley: a request made before any trolley has loaded,
        // or while that load is pending or has failed, is dropped by filterNotNull. The loading
        // state is set before the dialog check, so a request arriving while the mismatch dialog is
        // up still shows the loading state but skips the sync.
        refreshRequests
            .map { trolleyPairsFlow.replayCache.lastOrNull()?.second?.getOrNull() }
            .filterNotNull()
            .onEach { loadingFlow.value = TrolleyScreenState.Loading(true) }
            .filter { dialogFlow.value == null }
            .onEach { trolley -> syncTrolley(trolley) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // Selecting the trolley tab asks for a refresh, which requestRefresh drops while the
        // mismatch dialog is shown.
        trolleyTabSelected.asFlow()
            .onEach { selected -> if (selected) requestRefresh() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // Selecting the tab also reports a view, but only when the latest pair carries a loaded
        // trolley; a pending or failed load reports nothing.
        trolleyTabSelected.asFlow()
            .onEach { selected ->
                if (selected) {
                    trolleyPairsFlow.replayCache.lastOrNull()?.second?.getOrNull()?.let { trackTrolleyView(it) }
                }
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // Changes reported by trolleyUpdateNotifier refresh the trolley once init has finished.
        val trolleyUpdates = trolleyUpdateNotifier.trolleyUpdates
        trolleyUpdates
            .filter { initialized }
            .onEach { requestRefresh() }
            .launchIn(viewModelScope)

        // Rebuilds the rows whenever the loaded trolley, the on-device trolley or the defective
        // items change. mapLatest drops a build that a newer change overtakes, and filterNotNull
        // skips pending or failed pairs, so loadingFlow keeps whatever state was set elsewhere for
        // them.
        combine(
            trolleyPairsFlow,
            localTrolleyUseCase.localTrolley(),
            defectiveItemsFlow,
        ) { trolleyPair, localTrolley, defectiveItems ->
            Triple(trolleyPair, localTrolley, defectiveItems)
        }
            .mapLatest { (trolleyPair, localTrolley, defectiveItems) ->
                trolleyPair.second?.getOrNull()?.let { trolley ->
                    trolleyAdapterDelegateFactory.createState(trolley, localTrolley, defectiveItems)
                }
            }
            .filterNotNull()
            .flowOn(Dispatchers.Default)
            .onEach { state -> loadingFlow.value = state }
            .launchIn(viewModelScope)

        // A load needs both a refresh request and a non-null shopping method; after that, each new
        // request or method change reloads, and mapLatest cancels a getTrolley call still running
        // when the next one starts.
        combine(
            refreshRequests,
            brateNixUseCase.observeBrateNix().filterNotNull(),
        ) { _, brateNix -> brateNix }
            .mapLatest { brateNix ->
                trolleyPairsFlow.emit(brateNix to null)
                // The null pair emitted first marks the load as pending; this second emission
                // replaces it with the success or failure of the fetch.
                trolleyPairsFlow.emit(brateNix to trolleyUseCase.getTrolley(brateNix))
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        (melteZaSelectionRepository as MelteZaManager).slotEventsFlow
            .onEach { checkSyvaNix() }
            .launchIn(viewModelScope)

        // A sign-in change republishes the current trolley emptied, through emitTrolleyPair.
        authorizationNotifier.events
            .onEach { emitTrolleyPair() }
            .launchIn(viewModelScope)

        // A pending pair switches the screen back to full loading until createState produces
        // content.
        trolleyPairsFlow
            .onEach { (_, trolleyResult) ->
                if (trolleyResult == null) loadingFlow.value = TrolleyScreenState.Loading(true)
            }
            .launchIn(viewModelScope)

        // Only updates that are Trolley instances are reported as views, and only after init.
        trolleyUpdates
            .filterIsInstance<Trolley>()
            .filter { initialized }
            .onEach { trolley -> trackTrolleyView(trolley) }
            .launchIn(viewModelScope)

        // A failed load goes to handleError; a pending or successful pair is ignored here.
        trolleyPairsFlow
            .onEach { (_, trolleyResult) -> trolleyResult?.exceptionOrNull()?.let { handleError(it) } }
            .launchIn(viewModelScope)

        // Set after all collectors above are launched, which opens the two initialized filters.
        initialized = true

        // Leaving the trolley tab closes any open message dialog.
        trolleyTabSelected.asFlow()
            .onEach { selected -> if (!selected) messageDialogFlow.value = null }
            .launchIn(viewModelScope)

        // A trolley with no items loses the liquor disclaimer, so no banner is reported for it; a
        // pending or failed pair leaves the disclaimer as it is.
        trolleyPairsFlow
            .onEach { (_, trolleyResult) ->
                if (trolleyResult?.getOrNull()?.fulfillableItems?.isEmpty() == true) liquorDisclaimer = null
            }
            .launchIn(viewModelScope)
    }

    /**
     * The validation answer carries no content of its own: the disclaimer is the one that came with
     * the last trolley loaded.
     */
    private val TrolleyValidationData.liquorContentDisclaimer
        get() = trolleyPairsFlow.replayCache.lastOrNull()?.second?.getOrNull()?.contentFragmentResponse
            ?.let { GenericContentFragmentSerializer.toLiquorContentDisclaimer(it) }

    /**
     * Another rendezvous channel, used for profile navigation and for opening the disclaimer link,
     * kept apart from commandChannel.
     */
    val errorChannel = Channel<TrolleyUiAction>()
    val errorEvents: Flow<TrolleyUiAction> = errorChannel.receiveAsFlow()

    /**
     * The add-to-trolley state and events belong to trolleyViewModelImpl, not to the trolley
     * screen flows above.
     */
    override fun getState(): MutableSharedFlow<*> = trolleyViewModelImpl.state
    override fun getEvents(): Flow<*> = trolleyViewModelImpl.events

    /**
     * Passes every argument unchanged to trolleyViewModelImpl.
     */
    override fun addToTrolley(
        productDetails: ProductDetails?,
        subStoreId: String?,
        sessionId: String,
        isFromSearch: Boolean,
        isFromProductDetails: Boolean,
        isFromSpecial: Boolean,
        tag: TrolleyPickerBundle?,
        isMultiplePicker: Boolean,
    ) {
        trolleyViewModelImpl.addToTrolley(
            productDetails, subStoreId, sessionId,
            isFromSearch, isFromProductDetails, isFromSpecial, tag, isMultiplePicker,
        )
    }

    /**
     * Of all sync failures, only a shopping method mismatch leads to anything (the mismatch
     * dialog); every other failure and a success are ignored here.
     */
    private suspend fun syncTrolley(trolleyOrder: Trolley) {
        val result = trolleyUseCase.syncTrolley(trolleyOrder)
        val exception = result.exceptionOrNull()
        if (exception is BrateNixMismatchException) {
            showBrateNixMismatch()
        }
    }

    /**
     * Returns without emitting while no pair exists or the latest load is pending or failed.
     * Otherwise it emits the same trolley and method with no items and zero totals and count,
     * which createState renders as the empty trolley.
     */
    private suspend fun emitTrolleyPair() {
        val (brateNix, trolleyResult) = trolleyPairsFlow.replayCache.lastOrNull() ?: return
        val trolley = trolleyResult?.getOrNull() ?: return
        trolleyPairsFlow.emit(
            brateNix to
                Result.success(
                    trolley.copy(
                        items = mutableListOf(),
                        totalPrice = 0.0,
                        totalSaving = 0.0,
                        productCount = 0,
                    ),
                ),
        )
    }

    /**
     * Reports a state hit for the trolley; an empty trolley sends only the empty flag and a zero
     * count.
     */
    private suspend fun trackTrolleyView(trolley: Trolley) {
        if (trolley.fulfillableItems.isEmpty()) {
            val emptyProperties = mapOf(
                "colesapp.event.trolleyViewEmpty" to 1,
                "colesapp.event.trolleyItemsCount" to 0,
            )
            trolleyAnalytics.tracker.track(
                TrolleyAnalyticsEvent(
                    AnalyticsKind.STATE,
                    "colesapp:trolley",
                    emptyProperties,
                ),
            )
            return
        }
        val defectiveItems = defectiveItemsFlow.value
        val banner = liquorDisclaimer != null
        // The shopping method comes from the latest replayed pair, not from the trolley passed in,
        // and first() suspends until a pair exists.
        val (brateNix) = trolleyPairsFlow.first()
        val items = trolley.fulfillableItems
        // For two items with quantities 2 and 3 the count is 5 and the unique count is 2; the
        // unavailable flag is 1 as soon as any defective item is held.
        val properties = mutableMapOf<String, Any>(
            "colesapp.event.trolleyViewEmpty" to 0,
            "colesapp.event.trolleyItemsCount" to items.sumOf { it.quantity },
            "colesapp.event.trolleyItemsCountUnique" to items.size,
            "colesapp.event.trolleyAmount" to trolley.totalFulfillablePrice,
            "colesapp.event.trolleySavings" to trolley.totalFulfillableSaving,
            "&&products" to formatAnalyticsProducts(items),
            "colesapp.event.trolleyItemsUnavailable" to if (defectiveItems.isNotEmpty()) 1 else 0,
        )
        // The only banner type is the liquor one, added when a disclaimer is held, so the banner
        // keys are written only in that case.
        val bannerTypes = mutableListOf<String>().apply {
            if (banner) add("liquor-legal-age")
        }
        if (bannerTypes.isNotEmpty()) {
            properties["colesapp.event.restrictedItemBanner"] = 1
            properties["colesapp.dim.restrictedItemBanners"] = bannerTypes.joinToString(",")
        }
        // Only the VelraLix shopping method carries a location name; every other kind adds no
        // location property.
        when (brateNix) {
            is BrateNix.VelraLix ->
                properties["colesapp.dim.activeLocation"] = brateNix.location.name.orEmpty()
            else -> {}
        }
        brateNix?.storeId()?.let {
            properties["colesapp.dim.activeStore"] = it
        }
        trolleyAnalytics.tracker.track(
            TrolleyAnalyticsEvent(
                AnalyticsKind.STATE,
                "colesapp:trolley",
                properties,
            ),
        )
    }

    /**
     * Decides the first checkout step for the latest pair. firstOrNull returns the replayed pair,
     * or suspends until one is emitted.
     */
    internal suspend fun checkSyvaNix() {
        val trolleyPair = trolleyPairsFlow.firstOrNull()
        val brateNix = trolleyPair?.first
        val trolley = trolleyPair?.second?.getOrNull()
        // With no shopping method or no loaded trolley, neither the prompt nor the validation
        // runs.
        if (brateNix != null && trolley != null) {
            val itemIds =
                trolley.fulfillableItems
                    .map {
                        it.product.productId.toString()
                    }
            // The store id, the shopping method's api value and the item product ids decide
            // whether the prompt is due; the answer is the list of missing items.
            val result = productsRepository.isSyvaNixPromptDue(
                brateNix.storeId(),
                brateNix.brateNixName.apiValue(),
                itemIds,
            )
            // A non-empty list opens the prompt with the same store, method and ids; send suspends
            // until the screen collects it, and validation waits for continueCheckoutWithSyvaNix.
            result.onSuccess { missingItems ->
                if (missingItems.isNotEmpty()) {
                    syvaNixChannel.send(
                        TrolleyUiAction.Navigate(
                            SyvaNixNavigationItem(
                                SyvaNixNavigationItem.SyvaNixBundle(
                                    brateNix.storeId(),
                                    brateNix.brateNixName.apiValue(),
                                    itemIds,
                                ),
                            ),
                        ),
                    )
                } else {
                    syvaNixAnalytics.trackErrorDisplayed()
                    validateTrolley()
                }
            }
            // A failed lookup continues the checkout straight to validation.
            if (result.exceptionOrNull() != null) {
                syvaNixAnalytics.trackErrorDisplayed()
                validateTrolley()
            }
        }
        // The timestamp is written on every call, including calls that returned early for lack of
        // a trolley.
        productsRepository.productCache.put(
            "syvaNixShownTimestamp",
            System.currentTimeMillis(),
        )
    }

    /**
     * Reports the start of checkout from the displayed rows rather than the network trolley, so
     * on-device quantities and totals are the ones reported.
     */
    internal suspend fun trackBeginCheckout() {
        // Suspends until loadingFlow holds a Content state; firstOrNull on a StateFlow does not
        // complete otherwise.
        val content = loadingFlow.filterIsInstance<TrolleyScreenState.Content>().firstOrNull() ?: return
        val (brateNix, trolleyResult) =
            trolleyPairsFlow.replayCache.lastOrNull { it.second?.isSuccess == true } ?: return
        val foundTrolley = trolleyResult?.getOrNull() ?: return
        // Message and summary rows are dropped; only item rows give order items.
        val items = content.items.filterIsInstance<TrolleyItemRow>().map { it.orderItem }
        val medium = brateNix.brateNixName.apiValue()
        val totals = content.totals
        val discount = totals.savings
        val totalQuantity = items.sumOf { it.quantity }
        val uniqueItems = items.size
        // A trolley without shipping cost reports 0.0.
        val shipping = foundTrolley.shippingCost ?: 0.0
        val trackingId = foundTrolley.orderId
        // The same properties go to a plain event and to an FB event, so the two report identical
        // values.
        val checkoutProperties = mapOf(
            "medium" to (medium ?: ""),
            "discount" to discount,
            "value" to totals.total,
            "quantity" to totalQuantity,
            "uniqueItems" to uniqueItems,
        )
        val tracker = trolleyAnalytics.tracker
        tracker.track(
            TrolleyAnalyticsEvent(
                AnalyticsKind.EVENT,
                "begin_checkout",
                checkoutProperties,
            ),
        )
        tracker.track(
            TrolleyAnalyticsEvent(
                AnalyticsKind.FB_EVENT,
                "fb_mobile_initiated_checkout",
                checkoutProperties,
            ),
        )
        // Each item becomes an analytics entry; missing images, labels and savings become empty
        // strings, and a missing saving counts as 0.0 in the amount.
        val products =
            items.map { item ->
                val product: TrolleyItemProduct = item.product
                // Restriction flags are set by matching the product's restriction list against the
                // category values for liquor and tobacco.
                val containsLiquor = product.restrictions.contains(RestrictionType.LIQUOR.value)
                val containsTobacco = product.restrictions.contains(RestrictionType.TOBACCO.value)
                val totalSaving = item.totalSaving
                val pricing: TrolleyItemPricing? = product.priceLabel
                AnalyticsTrolleyOrderItem(
                    AnalyticsColesOnline(
                        containsLiquor,
                        containsTobacco,
                        product.brand,
                        product.productImages?.firstOrNull()?.uri ?: "",
                        "",
                        false,
                        pricing?.saveStatement ?: "",
                        product.tagline,
                        pricing?.promotionType?.uppercase() ?: "",
                        totalSaving?.toString() ?: "",
                        "product",
                        product.tagline,
                    ),
                    "AUD",
                    totalSaving ?: 0.0,
                    product.name,
                    item.effectivePrice,
                    item.quantity,
                    product.productId.toString(),
                )
            }
        // The product entries are JSON-encoded into a single string property of the checkout state
        // hit.
        val checkoutStateProperties = mapOf(
            "colesapp.event.checkout" to 1,
            "colesapp.event.baggingOptionsShown" to 1,
            "colesapp.dim.orderId" to trackingId,
            "colesapp.dim.orderShipping" to shipping,
            "colesapp.dim.totalPrice" to totals.total,
            "colesapp.dim.totalSavings" to discount,
            "colesapp.event.trolleyAmount" to totals.total,
            "colesapp.dim.productSkuCount" to uniqueItems,
            "colesapp.dim.productItemQty" to totalQuantity,
            "&&products" to formatAnalyticsProducts(items),
            "colesapp.dim.edgeEventType" to "commerce.checkouts",
            "colesapp.dim.productListItems" to Json.encodeToString(products),
        )
        tracker.track(
            TrolleyAnalyticsEvent(
                AnalyticsKind.STATE,
                "colesapp:checkout",
                checkoutStateProperties,
            ),
        )
    }

    /**
     * A network failure is shown as a network error without analytics; every other failure is
     * tracked as a checkout error and shown as generic.
     */
    suspend fun handleError(error: Throwable) {
        val errorType =
            if (error is NetworkIOException) {
                ErrorType.NETWORK
            } else {
                analytics.tracker.track(
                    TrolleyAnalyticsEvent(
                        AnalyticsKind.ACTION,
                        "colesapp:trolley:checkout:error",
                        mapOf(
                            "colesapp.event.errorDisplayed" to "1",
                            "colesapp.dim.errorTitle" to "Oops, something went wrong. Please try again",
                        ),
                    ),
                )
                ErrorType.GENERIC
            }
        // Suspends until the screen collects the action from commandChannel.
        commandChannel.send(TrolleyUiAction.ShowError(errorType))
    }

    /**
     * Shows the mismatch dialog; while it is set, requestRefresh and the refresh pipeline both do
     * nothing.
     */
    suspend fun showBrateNixMismatch() {
        val brateNixNavAction: ChangeBrateNixNavigationItem =
            createChangeBrateNixNavigationItem(
                ChangeBrateNixBundle.SelectBrateNix(true),
                1,
            )
        // The positive button navigates to the shopping method selection through commandChannel;
        // the negative one does nothing and leaves the dialog set.
        val messageDialogInput =
            MessageDialogConfig(
                TrolleyBrateNixMismatchDialogType,
                { viewModelScope.launch { commandChannel.send(TrolleyUiAction.Navigate(brateNixNavAction)) } },
                {},
            )
        // The dialog is cleared only by changeBrateNix with a successful result.
        dialogFlow.emit(BrateNixMismatchDialog(messageDialogInput, brateNixNavAction))
    }

    /**
     * A quantity of 0 is how delete, swipe and decrease-to-zero remove an item; the write runs on
     * the io dispatcher and the screen updates once the local trolley flow emits.
     */
    fun updateItemQuantity(
        trolleyOrderItem: TrolleyOrderItem,
        quantity: Int,
    ) {
        viewModelScope.launch(dispatcherProvider.io()) {
            updateTrolleyUseCase.updateItem(trolleyOrderItem, quantity)
        }
    }

    /**
     * The only gate for refresh triggers outside init; a request made while the mismatch dialog is
     * up is lost, not deferred.
     */
    fun requestRefresh() {
        if (dialogFlow.value == null) {
            refreshRequests.tryEmit(Unit)
        }
    }

    /**
     * Replaces any dialog already shown; the callbacks are stored in the config and run by the
     * screen.
     */
    fun showMessageDialog(
        type: MessageDialogType,
        onClickPositiveButton: () -> Unit,
        onClickNegativeButton: () -> Unit,
    ) {
        val messageDialogInput =
            MessageDialogConfig(type, onClickPositiveButton, onClickNegativeButton)
        messageDialogFlow.value = messageDialogInput
    }

    /**
     * Both buttons simply close the dialog.
     */
    private fun showDialog(type: MessageDialogType) {
        showMessageDialog(
            type,
            { messageDialogFlow.value = null },
            { messageDialogFlow.value = null },
        )
    }

    /**
     * Returns without tracking unless the latest pair holds a successfully loaded trolley, whose
     * shopping method fills the dimension.
     */
    fun trackValidationErrors(validation: List<RegistrationError>) {
        val (brateNix) =
            trolleyPairsFlow.replayCache.lastOrNull { it.second?.isSuccess == true } ?: return
        val properties =
            mapOf(
                "colesapp.event.errorDisplayed" to 1,
                "colesapp.dim.errorTypes" to validation.joinToString(",") { it.toString() },
                "colesapp.dim.brateNix" to brateNix.brateNixName.toDisplayText(),
            )
        trolleyAnalytics.tracker.track(
            TrolleyAnalyticsEvent(
                AnalyticsKind.ACTION,
                "colesapp:trolley:validation-alert",
                properties,
            ),
        )
    }

    /**
     * Runs after the prompt step: a failed call goes to handleError, and a valid trolley
     * refreshes.
     */
    suspend fun validateTrolley() {
        val result = validateTrolleyUseCase.validateTrolley()
        val exception = result.exceptionOrNull()
        if (exception != null) {
            handleError(exception)
            return
        }
        val validationResult = result.getOrThrow()
        if (validationResult.trolleyIsValid) {
            viewModelScope.launch { refreshTrolleyCoroutine() }
            return
        }
        // Errors are checked in order, so the first matching branch decides the dialog and the
        // rest are skipped.
        val validation = validationResult.validationError as List<RegistrationError>
        if (validation.isNotEmpty()) {
            when {
                // A missing date of birth takes precedence: [NO_DOB, NO_PHONE_NUMBER] gives the
                // combined dialog, [NO_DOB] or [NO_DOB, BELOW_AGE] the date-of-birth one.
                validation.contains(RegistrationError.NO_DOB) -> {
                    trackValidationErrors(validation)
                    when {
                        validation.contains(RegistrationError.NO_PHONE_NUMBER) ->
                            showDialog(TrolleyValidationNoPhoneNumberNoDateOfBirthDialogType)
                        else ->
                            showDialog(TrolleyValidationNoDateOfBirthDialogType)
                    }
                }

                // [NO_PHONE_NUMBER] alone, or with BELOW_AGE, gives the phone dialog, so the age
                // dialog is not shown in that case.
                validation.contains(RegistrationError.NO_PHONE_NUMBER) &&
                    !validation.contains(RegistrationError.NO_DOB) -> {
                    trackValidationErrors(validation)
                    showDialog(TrolleyValidationInvalidPhoneNumberDialogType)
                }

                // Only [BELOW_AGE] without NO_DOB or NO_PHONE_NUMBER reaches here; its negative
                // button leaves the dialog open. A list with none of the three codes shows
                // nothing.
                validation.contains(RegistrationError.BELOW_AGE) &&
                    !validation.contains(RegistrationError.NO_DOB) -> {
                    trackValidationErrors(validation)
                    showMessageDialog(
                        TrolleyValidationRestrictedItemsDialogType,
                        { messageDialogFlow.value = null },
                        {},
                    )
                }
            }
        } else {
            // Without validation errors, unavailable items take priority over the disclaimer, and
            // the disclaimer is stored only when none are found.
            val defectiveItems = validationResult.defectiveItems as List<DefectiveOrderItem>
            if (defectiveItems.isNotEmpty()) {
                // The list is set in a launched coroutine, so createState picks it up after this
                // function continues rather than at once.
                viewModelScope.launch { defectiveItemsFlow.value = defectiveItems }
                val trolleyPair = trolleyPairsFlow.replayCache.lastOrNull { it.second?.isSuccess == true }
                if (trolleyPair != null) {
                    val (brateNix) = trolleyPair
                    val products = defectiveItems.joinToString(",") { it.toString() }
                    // Codes are de-duplicated, so two items failing with the same code report that
                    // code once.
                    val errors =
                        defectiveItems
                            .map { it.validationCode }
                            .toSet()
                    val properties =
                        mapOf(
                            "colesapp.event.errorDisplayed" to 1,
                            "colesapp.dim.errorTypes" to errors.joinToString(","),
                            "colesapp.dim.brateNix" to brateNix.brateNixName.toDisplayText(),
                            "&&products" to products,
                        )
                    analytics.tracker.track(
                        TrolleyAnalyticsEvent(
                            AnalyticsKind.ACTION,
                            "colesapp:trolley:validation-alert",
                            properties,
                        ),
                    )
                }
            } else if (validationResult.liquorContentDisclaimer != null) {
                // The getter reads the disclaimer of the latest loaded trolley.
                viewModelScope.launch(dispatcherProvider.default) {
                    liquorDisclaimer = validationResult.liquorContentDisclaimer
                }
            }
            // The minimum order dialog (nothing started it: checkout below the minimum did nothing).
            if (defectiveItems.isEmpty() && validationResult.minimumOrderValueIfTrolleyHasNotMetMov != null) {
                // Runs only with no unavailable items and a minimum order value present, in its
                // own coroutine.
                viewModelScope.launch { collectTrolleyCoroutine(this@TrolleyViewModel, validationResult) }
            }
        }
    }

    // What the trolley screen calls: TrolleyFragment and the helpers of this package.

    var isScreenVisible = false

    /**
     * True only for a Loading state whose isLoading is set; Content states and Loading(false) both
     * give false.
     */
    val loadingState: LiveData<Boolean> =
        loadingFlow.map { it is TrolleyScreenState.Loading && it.isLoading }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Only item rows count, so a Content state with just the empty message hides the clear action.
     */
    val clearTrolleyVisible: Flow<Boolean> =
        loadingFlow.map { state -> state is TrolleyScreenState.Content && state.items.any { it is TrolleyItemRow } }

    /** True from the checkout tap until the checks behind it are done. */
    val checkoutLoadingFlow = MutableStateFlow(false)

    /**
     * The button is enabled only with item rows and no checkout running; while checking out it is
     * disabled and shows progress, for example CheckoutButtonState(false, true).
     */
    val checkoutState: LiveData<CheckoutButtonState> =
        combine(loadingFlow, checkoutLoadingFlow) { state, checkingOut ->
            val hasItems = state is TrolleyScreenState.Content && state.items.any { it is TrolleyItemRow }
            CheckoutButtonState(hasItems && !checkingOut, checkingOut)
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * The screen state that TrolleyFragmentObserver draws: the rows with the total and savings
     * (LatLng2 carries the two amounts) and the checkout button, the empty trolley, or loading,
     * which covers the screen only until a trolley has shown. A guest (incomplete profile) gets the
     * guest state, Dismissed, whatever the trolley (as TrolleyItemsMapper checks first).
     */
    val viewState: LiveData<ViewState> =
        combine(loadingFlow, checkoutLoadingFlow) { state, checkingOut -> state to checkingOut }
            .runningFold<Pair<TrolleyScreenState, Boolean>, ViewState>(Loading(true)) { previous, (state, checkingOut) ->
                when {
                    // The incomplete-profile check runs before the trolley state, on every
                    // emission.
                    browseAsGuestUseCase.isProfileIncomplete() -> Dismissed.INSTANCE
                    // The list is copied, so the emitted Success does not share the state's list.
                    state is TrolleyScreenState.Content && state.items.any { it is TrolleyItemRow } -> Success(
                        ArrayList(state.items),
                        LatLng2(state.totals.total, state.totals.savings),
                        DefaultCheckoutButtonConfig(!checkingOut, checkingOut),
                    )
                    // A Content state without item rows gives the full-screen loading state. Any
                    // other state gives Loading, shown full screen only when the previous state
                    // was not Success and was not a Loading with showFullScreen false: the first
                    // load is full screen, and a reload after Success is not.
                    state is TrolleyScreenState.Content -> FullScreenLoading.INSTANCE
                    else -> Loading(previous !is Success && (previous as? Loading)?.showFullScreen != false)
                }
            }
            .asLiveData(viewModelScope.coroutineContext)

    /** The shopping-method change waiting to open; its result clears it. */
    val changeBrateNixNavItem = MutableStateFlow<ChangeBrateNixNavigationItem?>(null)

    /** The missing-anything screen the checkout opens, on a channel of its own. */
    val syvaNixEvents: Flow<SyvaNixNavigationItem> =
        syvaNixChannel.receiveAsFlow().map { it.navItem }.filterIsInstance<SyvaNixNavigationItem>()

    /** Re-emits on a sign-in that leaves the trolley empty. */
    val trolleyFlow = MutableSharedFlow<Unit>()

    /**
     * Like the other one-line triggers below, this goes through requestRefresh, so the mismatch
     * dialog blocks it too.
     */
    fun refresh() = requestRefresh()

    fun onTrolleyViewVisible() = requestRefresh()

    /** The missing-anything prompt when it is due, else the validation. */
    fun checkout() {
        // The flag stays true across the prompt check and, when it runs, the validation, and
        // finally resets it even on failure or cancellation. Work launched separately from there,
        // such as the refresh after a valid trolley, is not covered.
        viewModelScope.launch {
            checkoutLoadingFlow.value = true
            try {
                checkSyvaNix()
            } finally {
                checkoutLoadingFlow.value = false
            }
        }
    }

    fun retryCheckout() = checkout()

    /**
     * Only a successful result from the prompt screen moves on to validation; any other result
     * ends the checkout.
     */
    fun continueCheckoutWithSyvaNix(result: NavigationResult<*>) {
        if (result is NavigationResult.Success<*>) {
            viewModelScope.launch { validateTrolley() }
        }
    }

    /** Opens the shopping-method selection. */
    fun changeBrateNix() {
        // The same selection item as the mismatch dialog's positive button, built here without
        // showing the dialog.
        viewModelScope.launch {
            changeBrateNixCoroutine(this@TrolleyViewModel, createChangeBrateNixNavigationItem(ChangeBrateNixBundle.SelectBrateNix(true), 1))
        }
    }

    /** A new shopping method was chosen: the mismatch is over and the trolley reloads. */
    fun changeBrateNix(result: NavigationResult<*>) {
        // Clearing the dialog first is needed: requestRefresh does nothing while it is set.
        if (result is NavigationResult.Success<*>) {
            dialogFlow.value = null
            requestRefresh()
        }
    }

    /**
     * The clear runs in its own coroutine; updateTrolleyAfterClear then asks for a refresh.
     */
    fun clearTrolley() {
        viewModelScope.launch { clearTrolleyCoroutine(this@TrolleyViewModel) }
    }

    /**
     * Routes checkout failures through the same network and generic handling as load failures.
     */
    suspend fun handleCheckoutError(error: Throwable) = handleError(error)

    fun updateTrolleyAfterClear() = requestRefresh()

    /**
     * Only the message dialog is closed; the mismatch dialog in dialogFlow stays.
     */
    fun dismissDialog() {
        messageDialogFlow.value = null
    }

    suspend fun openAddProducts() = openAddProductsCoroutine()

    /**
     * One more than the item's current quantity, sent directly without waiting for a refresh.
     */
    fun increaseItemQuantity(item: TrolleyOrderItem) = updateItemQuantity(item, item.qty + 1)

    /**
     * Floored at 0, so an item at 1 goes to 0 and is removed, and an item already at 0 stays
     * there.
     */
    fun decreaseItemQuantity(item: TrolleyOrderItem) = updateItemQuantity(item, maxOf(item.qty - 1, 0))

    /** A typed quantity is sent once the customer has finished typing it. */
    fun onTrolleyItemTypeCountChanged(item: TrolleyOrderItem, count: Int, done: Boolean) {
        // Counts reported while typing are ignored; only the final one is written.
        if (done) updateItemQuantity(item, count)
    }

    /**
     * The unit price plays no part; the item is removed by writing quantity 0.
     */
    fun deleteItem(item: TrolleyOrderItem, @Suppress("UNUSED_PARAMETER") unitPrice: Double?) = updateItemQuantity(item, 0)

    /** A swiped row: only item rows can be removed. */
    fun removeItem(row: Any?) {
        // Message and summary rows are ignored, since they carry no order item.
        if (row is TrolleyItemRow) updateItemQuantity(row.orderItem, 0)
    }

    fun goToProduct(productId: Long) {
        // The numeric id is passed on as a string.
        viewModelScope.launch { ProductDetailNavigator(productId.toString(), this@TrolleyViewModel).navigate() }
    }

    /** The note under an item is its multi-buy offer: it opens the offer's page. */
    fun onItemNoteClicked(item: TrolleyOrderItem) {
        viewModelScope.launch { openPelvelorCoroutine(item) }
    }

    /**
     * A snapshot of the current list; later validations replace it.
     */
    fun getMissingTrolleyItems(): List<DefectiveOrderItem> = defectiveItemsFlow.value

    fun onRefreshSelected() = requestRefresh()

    fun navigateToMelteZaSelection() {
        viewModelScope.launch { openMelteZaSelectionCoroutine() }
    }

    /** The validation dialogs send the customer to the profile to add the missing details. */
    fun editProfile() {
        // The dialog is closed before the navigation is sent, and the send suspends until the
        // screen collects it.
        messageDialogFlow.value = null
        viewModelScope.launch { errorChannel.send(NavigationAction(ColesProfileNavigationItem())) }
    }

    /** Opens the link of the liquor disclaimer shown with the trolley. */
    fun onLiquorLicenseNumbersLinkClicked() {
        // Nothing happens when no disclaimer is held or it has no link.
        val link = liquorDisclaimer?.link ?: return
        viewModelScope.launch { errorChannel.send(OpenUrlAction(link)) }
    }

    fun clearMessageDialogConfig() {
        messageDialogFlow.value = null
    }
}

/**
 * The write is keyed by the product id and the item's trolley id, with the new quantity.
 */
suspend fun TrolleyItemWriter.updateItem(orderItem: TrolleyOrderItem, quantity: Int) =
    removeTrolleyItem(orderItem.product.productId, orderItem.trolleyItemId, quantity)

/**
 * These one-line aliases map the names used above onto the model's own fields; fulfillableItems is
 * every trolley item, with no filtering.
 */
private val Trolley.fulfillableItems: List<TrolleyOrderItem> get() = items

private val Trolley.totalFulfillablePrice: Double get() = totalPrice

private val Trolley.totalFulfillableSaving: Double get() = totalSaving

private val Trolley.shippingCost: Double? get() = orderShipping

private val TrolleyOrderItem.quantity: Int get() = qty

private val TrolleyOrderItem.totalSaving: Double? get() = itemSaving

private val TrolleyOrderItem.effectivePrice: Double get() = itemTotal

private val TrolleyItemProductModel.priceLabel: TrolleyItemPricing? get() = pricing

private val TrolleyItemProductModel.productImages get() = imageUris

private val TrolleyItemProductModel.tagline: String get() = description.orEmpty()

private val BrateNix.brateNixName: BrateNixType get() = type

private fun BrateNixType.toDisplayText(): String = displayValue

/**
 * True only while the selected main tab is the trolley tab.
 */
private val TabTitleProvider.trolleyTabSelected: Flow<Boolean>
    get() = selectedTab.asFlow().map { it == MainTab.TROLLEY }

/**
 * The cast assumes the products repository is a ProductRepository; any other implementation throws
 * ClassCastException here.
 */
private val ProductsRepository.productCache: SharedPreferencesStore
    get() = (this as ProductRepository).generalPreferences

/**
 * The products string of the analytics hits: ";id;quantity;total" per item, comma-separated.
 */
private fun formatAnalyticsProducts(items: List<TrolleyOrderItem>): String =
    items.joinToString(",") { ";${it.product.productId};${it.qty};${it.itemTotal}" }

/**
 * The screen rows for the loaded trolley. Quantities and totals kept on the device win over the
 * network ones until the next sync, and an item whose local count reaches zero is dropped. A
 * message leads the rows when the trolley is empty or some items failed validation, and a summary
 * closes them.
 */
private fun TrolleyItemSource.createState(
    trolley: Trolley,
    localTrolley: List<TrolleyItem>,
    defectiveItems: List<DefectiveOrderItem>,
): TrolleyScreenState {
    // Starts from the network totals and corrects them item by item with the on-device values.
    var total = trolley.totalPrice
    var savings = trolley.totalSaving
    // Items with no on-device entry keep their network row unchanged.
    val rows = trolley.items.mapNotNull { item ->
        val defect = defectiveItems.find { it.productId == item.product.productId }
        val local = localTrolley.find { it.productId == item.product.productId } ?: return@mapNotNull TrolleyItemRow(item, defect)
        // On-device total and saving win when present; otherwise the network value is kept.
        val itemTotal = local.itemTotal ?: item.itemTotal
        val itemSaving = local.itemSaving ?: item.itemSaving
        val count = local.getDisplayCount()
        // Network total 20 with an item at 8 that is locally 12 gives 20 + 12 - 8 = 24; if its
        // local count is 0 the total becomes 20 - 8 = 12 and the row is dropped.
        total += (if (count > 0) itemTotal else 0.0) - item.itemTotal
        // A missing saving counts as 0.0 on both sides, so the savings move by the same difference
        // as the total.
        savings += (if (count > 0) itemSaving ?: 0.0 else 0.0) - (item.itemSaving ?: 0.0)
        if (count > 0) TrolleyItemRow(item.copy(qty = count, itemTotal = itemTotal, itemSaving = itemSaving), defect) else null
    }
    // An empty list shows the empty message even when defective items exist, so the unavailable
    // message needs at least one row.
    val message = when {
        rows.isEmpty() -> TrolleyMessageRow(TrolleyMessageRow.Kind.EMPTY)
        defectiveItems.isNotEmpty() -> TrolleyMessageRow(TrolleyMessageRow.Kind.UNAVAILABLE_ITEMS)
        else -> null
    }
    // The count adds the corrected quantities, for example rows at 3 and 2 give 5; an empty list
    // gets no summary.
    val summary = if (rows.isEmpty()) null else TrolleySummaryRow(rows.sumOf { it.orderItem.qty }, total, savings)
    // Row order is message, items, summary, and the totals passed along are the corrected ones
    // used for checkout tracking and the view state.
    return TrolleyScreenState.Content(listOfNotNull(message) + rows + listOfNotNull(summary), TrolleyScreenState.Totals(total, savings))
}
