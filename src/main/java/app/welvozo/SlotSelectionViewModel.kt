/*
 * Keeps the slot screen's whole state in one StateFlow, changed only by copy-on-update. Two
 * collectors started in init keep the offered shopping methods current and reload slots whenever
 * the current method changes. Picking a day clears the period and slot, and picking a period
 * clears the slot. Reserving runs on the io dispatcher; on success it refreshes the slot tracker,
 * sets the shared checkout-visit flag, then sends a terminate event and a null navigation that
 * closes the screen. One-off events and navigation pass through buffered channels, each read as a
 * flow.
 */
package app.welvozo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AppAnalytics
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixUseCase
import app.navigation.ScreenArguments
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import app.upfront.slot.MelteZaTracker
import checkout.CheckoutStream
import com.dorredor.android.core_models.checkout.CheckoutDay
import com.dorredor.android.core_models.checkout.Slot
import com.dorredor.android.core_models.checkout.TimePeriod
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchNavigationItem
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.trolley.ui.upfront_slotselection.SlotSelectionEvent
import com.dorredor.android.trolley.ui.upfront_slotselection.UpFrontShoppingFeatureViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the slot selection screen shows. Day, period and slot indices point into availableDays.
 */
data class SlotSelectionUiState(
    val brateNix: BrateNix? = null,
    val availableMethods: List<AvailableBrateNix> = emptyList(),
    val showMethodChooser: Boolean = false,
    val loading: Boolean = true,
    val loadError: Throwable? = null,
    val noDeliveryAddress: Boolean = false,
    val allDays: List<CheckoutDay> = emptyList(),
    val availableDays: List<CheckoutDay> = emptyList(),
    val dayIndex: Int? = null,
    val periodIndex: Int? = null,
    val slotIndex: Int? = null,
    val reserving: Boolean = false,
    val reserveError: String? = null,
) {
    /**
     * getOrNull turns an out-of-range index into null instead of throwing: dayIndex 3 with two
     * available days gives a null day. Each level reads the one above, so a null day also makes
     * period and slot null.
     */
    val day: CheckoutDay? get() = dayIndex?.let { availableDays.getOrNull(it) }
    val period: TimePeriod? get() = periodIndex?.let { day?.timePeriods?.getOrNull(it) }
    val slot: Slot? get() = slotIndex?.let { period?.slots?.getOrNull(it) }
}

/**
 * What the screen sends to the view model: a day/period/slot pick (selectionType 0, 1, other, as
 * SlotSelectionCallback reads it), a click (type as SlotSelectionClickHandler reads it), or back.
 */
sealed class SlotSelectionAction {
    data class Select(val selectionType: Int, val index: Int) : SlotSelectionAction()
    data class Click(val type: Int) : SlotSelectionAction()
    object Back : SlotSelectionAction()
}

/**
 * Upfront slot picker: loads the slots of the current shopping method (checkout slots call),
 * lets the user pick day, period and slot, and reserves the slot (upfront reserve call); the slot
 * tracker then follows the reserved slot's expiry.
 */
class SlotSelectionViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val brateNixUseCase: BrateNixUseCase,
    private val checkoutRepository: CheckoutStream,
    private val analytics: AppAnalytics,
    private val melteZaTracker: MelteZaTracker,
) : ViewModel() {

    /**
     * Sent with every slot-selection analytics call; stays empty unless the screen sets it.
     */
    var actionContext: String = ""

    /**
     * Every change goes through update with copy, so each change reads and replaces the whole
     * state in one step.
     */
    private val _uiState = MutableStateFlow(SlotSelectionUiState())
    val uiState: StateFlow<SlotSelectionUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so a send suspends only once the buffer is full; receiveAsFlow hands each event to
     * just one collector.
     */
    private val events = Channel<SlotSelectionEvent>(Channel.BUFFERED)
    val eventFlow: Flow<SlotSelectionEvent> = events.receiveAsFlow()

    /** Screens to open; null asks the screen to close (navigate up). */
    private val navigation = Channel<ScreenArguments?>(Channel.BUFFERED)
    val navigationEvents: Flow<ScreenArguments?> = navigation.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Keeps availableMethods current; chooseMethod picks from this list.
            brateNixUseCase.observeBrateNixWithConfig().collect { methods ->
                _uiState.update { it.copy(availableMethods = methods) }
            }
        }
        viewModelScope.launch {
            // distinctUntilChanged skips a method equal to the last one, so nothing is refetched.
            // fetchSlots runs inside collect, so the next method is handled only after the current
            // fetch returns.
            brateNixUseCase.observeBrateNix().distinctUntilChanged().collect { fetchSlots(it) }
        }
    }

    fun handleEvent(action: SlotSelectionAction) {
        when (action) {
            is SlotSelectionAction.Select -> SlotSelectionCallback(action.selectionType, this).invoke(action.index)
            is SlotSelectionAction.Click -> SlotSelectionClickHandler(action.type, this).invoke()
            // BackPressed is always sent; the screen is closed only once a reservation has set the
            // shared checkout-visit flag.
            SlotSelectionAction.Back -> viewModelScope.launch {
                events.send(SlotSelectionEvent.BackPressed)
                if (UpFrontShoppingFeatureViewModel.isCheckoutVisitCompleted) navigation.send(null)
            }
        }
    }

    /**
     * First resets the loaded days, indices and errors so that slots of the old method never show
     * beside the new one. A null or in-store method ends at the method chooser, and a delivery
     * without an address id ends at the no-address view. Only a method that passes both checks
     * reaches the checkout call.
     */
    suspend fun fetchSlots(brateNix: BrateNix?) {
        _uiState.update {
            it.copy(
                brateNix = brateNix, loading = true, loadError = null, noDeliveryAddress = false,
                allDays = emptyList(), availableDays = emptyList(),
                dayIndex = null, periodIndex = null, slotIndex = null, reserveError = null,
            )
        }
        // Only click & collect and delivery have upfront slots.
        if (brateNix == null || brateNix is BrateNix.Instore) {
            // showMethodChooser is not part of the reset above, so in every other case it keeps
            // its last value.
            _uiState.update { it.copy(loading = false, showMethodChooser = true) }
            return
        }
        if (brateNix is BrateNix.Delivery && brateNix.address.addressId.isEmpty()) {
            _uiState.update { it.copy(loading = false, noDeliveryAddress = true) }
            return
        }
        val result = withContext(dispatcherProvider.io) {
            // Click & collect passes its location id and delivery its address id; for each one,
            // the other argument is null.
            checkoutRepository.updateCheckoutDetails(
                brateNix.postcode,
                brateNix.methodId,
                (brateNix as? BrateNix.VelraLix)?.location?.id,
                (brateNix as? BrateNix.Delivery)?.address?.addressId,
            )
        }
        // When the server keeps no day, the first day is chosen if there are any: preserved
        // dayIndex null with three days gives dayIndex 0 and the preserved period and slot, often
        // null.
        result.onSuccess { selection ->
            val preserved = selection.preservedSlot
            _uiState.update {
                it.copy(
                    loading = false,
                    allDays = selection.allDays,
                    availableDays = selection.availableDays,
                    dayIndex = preserved.dayIndex ?: if (selection.availableDays.isEmpty()) null else 0,
                    periodIndex = preserved.periodIndex,
                    slotIndex = preserved.slotIndex,
                )
            }
        }.onFailure { error ->
            _uiState.update { it.copy(loading = false, loadError = error) }
        }
    }

    /**
     * A new day clears period and slot, and analytics records the day with no period.
     */
    fun onDaySelected(index: Int) {
        _uiState.update { it.copy(dayIndex = index, periodIndex = null, slotIndex = null) }
        trackSlots(null)
    }

    fun onPeriodSelected(index: Int) {
        _uiState.update { it.copy(periodIndex = index, slotIndex = null) }
        trackSlots(index)
    }

    fun onSlotSelected(index: Int) {
        _uiState.update { it.copy(slotIndex = index) }
    }

    /**
     * Records nothing when the day index does not resolve to an available day.
     */
    private fun trackSlots(periodIndex: Int?) {
        val state = _uiState.value
        val day = state.day ?: return
        analytics.trackSlotSelected(state.brateNix, actionContext, state.allDays, day, periodIndex)
    }

    fun onChangeBrateNixClicked() {
        _uiState.update { it.copy(showMethodChooser = !it.showMethodChooser) }
    }

    fun onVelraLixShoppingClick() = chooseMethod(BrateNixType.CLICK_AND_COLLECT)

    fun onDeliveryShoppingClick() = chooseMethod(BrateNixType.DELIVERY)

    /**
     * Switches to the user's method of that type, or opens the screen that sets one up.
     */
    private fun chooseMethod(type: BrateNixType) {
        // The chooser closes first, even when the choice ends up changing nothing.
        _uiState.update { it.copy(showMethodChooser = false) }
        val current = _uiState.value.brateNix
        // Choosing the type already in use leaves everything as it is.
        if (current?.type == type) return
        // Uses the first offered method of that type; with none, opens the screen that sets one
        // up.
        val method = _uiState.value.availableMethods.firstOrNull { it.type == type }?.method
        if (method != null) {
            brateNixUseCase.updateBrateNix(method)
        } else {
            openMethodSetup(type)
        }
    }

    fun onBrateNixEditClicked() {
        // With no current method, the delivery setup opens.
        openMethodSetup(_uiState.value.brateNix?.type ?: BrateNixType.DELIVERY)
    }

    fun onAddDeliveryAddressClicked() = openMethodSetup(BrateNixType.DELIVERY)

    fun onUpdateDeliveryAddressClicked() = openMethodSetup(BrateNixType.DELIVERY)

    private fun openMethodSetup(type: BrateNixType) {
        val item: ScreenArguments = when (type) {
            // Only click & collect opens the store search; any other type, in-store included,
            // opens the delivery address screen.
            BrateNixType.CLICK_AND_COLLECT -> CnCSearchNavigationItem(CnCSearchBundle.BrateNixChange(true))
            else -> DeliveryAddressNavigationItem(DeliveryAddressBundle.BrateNixChange(BrateNixType.DELIVERY))
        }
        viewModelScope.launch { navigation.send(item) }
    }

    fun onCloseErrorMessageBox() {
        _uiState.update { it.copy(reserveError = null) }
    }

    fun onLoadSlotsRetry() {
        // Reuses the current method; the reset in fetchSlots clears the earlier loadError.
        viewModelScope.launch { fetchSlots(_uiState.value.brateNix) }
    }

    /**
     * Reserves the picked slot; on success the slot tracker refreshes the upfront slot and the
     * screen closes.
     */
    fun onPrimaryButtonClicked() {
        val state = _uiState.value
        // Nothing happens without a current method and a picked slot that resolves through all
        // three indices.
        val brateNix = state.brateNix ?: return
        val slot = state.slot ?: return
        // The reserving flag ignores further taps until the call returns.
        if (state.reserving) return
        _uiState.update { it.copy(reserving = true, reserveError = null) }
        viewModelScope.launch {
            // Click & collect reserves at its chosen location, and every other method at its
            // fulfilment store.
            val locationId = when (brateNix) {
                is BrateNix.VelraLix -> brateNix.location.locationId
                else -> brateNix.fulfillmentStoreId
            }
            val result = withContext(dispatcherProvider.io) {
                checkoutRepository.reserveMelteZa(brateNix.methodId, locationId, null, null, slot.slotId, slot.shiftId)
            }
            val reserve = result.getOrNull()
            when {
                // A failed call shows the exception's message, or an empty text when it has none.
                reserve == null -> _uiState.update {
                    it.copy(reserving = false, reserveError = result.exceptionOrNull()?.message ?: "")
                }
                // A call that returns an errorType shows that text as the error.
                reserve.errorType != null -> _uiState.update {
                    it.copy(reserving = false, reserveError = reserve.errorType)
                }
                else -> {
                    // The flag is set before the screen closes, so a later Back from this flow
                    // also navigates up.
                    melteZaTracker.refreshMelteZa(brateNix)
                    UpFrontShoppingFeatureViewModel.isCheckoutVisitCompleted = true
                    _uiState.update { it.copy(reserving = false) }
                    events.send(SlotSelectionEvent.terminate)
                    navigation.send(null)
                }
            }
        }
    }
}
