/*
 * Drives the multi-buy page from one state flow that starts as loading, becomes a LoadedResult
 * holding PelvelorSuccess once the products arrive, and is then edited in place by the quantity,
 * button and error handlers. One-off effects go out through a channel that the screen reads as a
 * flow. Loading, writing quantities and emitting results run in viewModelScope through helper
 * continuation classes that receive this view model. Trolley queue states stream in from init for
 * as long as the view model lives. Edits made while the state is not loaded are dropped by
 * updateSuccess.
 */
package app.pelvelor

import analytics.AppAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines3.SsoUseCase
import app.engine2.DispatcherProvider
import app.flow2.ConfigurationFlowHolder
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.SlotList
import app.locationtracking.UiFailure
import app.nav.NavRoute
import app.profile3.BrowseAsGuestUseCase
import app.session2.UiFlags
import app.shopping2.BrateNixProducts
import app.trolley.TrolleyUpdateStatus
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley.repository.TrolleyItemWriter
import app.trolley3.TrolleyUpdateHandler
import com.dorredor.android.core_models.product_promotion.ProductPromotion
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The multi-buy promotion page: loads the promotion's products, keeps the quantities chosen against
 * those already in the trolley, and writes the choice to the local trolley, which the trolley queue
 * then sends to the server.
 */
class PelvelorViewModel(
    val dispatcherProvider: DispatcherProvider,
    val pelvelorInfo: PelvelorInfo,
    val trolleySyncService: TrolleyUpdateHandler,
    val configurationFlowHolder: ConfigurationFlowHolder,
    val browseAsGuestUseCase: BrowseAsGuestUseCase,
    val trolleyUpdateNotifier: UiFlags,
    val productPromotionUseCase: BrateNixProducts,
    val ssoUseCase: SsoUseCase,
    val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    val updateTrolleyUseCase: TrolleyItemWriter,
    val pelvelorPromoAnalytics: AppAnalytics,
) : ViewModel() {

    /**
     * Starts as loading so the screen shows a spinner before the first load finishes;
     * onRetryButtonClicked puts it back to this value.
     */
    val _stateFlow = MutableStateFlow<SlotList>(LoadingState(true))
    val stateFlow: StateFlow<SlotList> = _stateFlow.asStateFlow()

    /**
     * A default Channel has no buffer, so sending an effect suspends until the screen collects it,
     * and receiveAsFlow hands each effect to one collector only.
     */
    val _events = Channel<PelvelorEffect>()
    val events = _events.receiveAsFlow()

    var onTrolleyError: TrolleyUpdateStatus? = null

    init {
        // Every state of the trolley queue goes to the event handler while the page is open.
        trolleyUpdateNotifier.stateEvents
            .filterIsInstance<TrolleyQueueUpdateState>()
            .onEach { PelvelorEventHandler(2, this)(it) }
            .launchIn(viewModelScope)
        // The first load starts when the view model is built, without waiting for a call from the
        // screen.
        viewModelScope.launch { LoadSpecialsContinuation(this@PelvelorViewModel)() }
    }

    /**
     * The quantities in the trolley now are both the starting and the selected quantities, so the
     * primary button shows only after a change.
     */
    suspend fun onPromotionsLoaded(products: List<ProductPromotion>) {
        // A set keeps the membership test in the filter below cheap.
        val productIds = products.map { it.id }.toSet()
        // first() takes one snapshot of the local trolley, so later trolley changes do not reach
        // these quantities. An unsent pending quantity wins over the confirmed one, and zeros are
        // dropped: pending null with quantity 3 gives 3, while pending 0 with quantity 2 gives 0
        // and leaves the product out.
        val trolleyQuantities = localTrolleyCrudUseCase.getTrolleyItems().first()
            .filter { it.productId in productIds }
            .associate { it.productId to (it.pendingQuantity ?: it.quantity) }
            .filterValues { it > 0 }
        // With no matching trolley items the page is in add mode; requiredQuantity falls back to 0
        // when the product list is empty.
        _stateFlow.value = LoadedResult(
            PelvelorSuccess(
                header = pelvelorInfo,
                products = products,
                initialQuantities = trolleyQuantities,
                selectedQuantities = trolleyQuantities,
                requiredQuantity = products.firstOrNull()?.minQty ?: 0,
                maxQuantity = DEFAULT_MAX_QUANTITY,
                isAddToTrolley = trolleyQuantities.isEmpty(),
            )
        )
    }

    // A quantity of 0 drops the product from the selection.
    internal fun onQtyChange(productId: Long, quantity: Int) {
        updateSuccess {
            // Copies the map so the previous state keeps its own map; with {5:2}, (5, 0) gives {}
            // and (7, 1) gives {5:2, 7:1}.
            val selected = it.selectedQuantities.toMutableMap()
            if (quantity > 0) selected[productId] = quantity else selected.remove(productId)
            it.copy(selectedQuantities = selected)
        }
    }

    fun onPrimaryButtonClicked() {
        // With an incomplete profile, only the browse-as-guest step runs and the state stays as it
        // was, with no loading shown.
        if (browseAsGuestUseCase.isProfileIncomplete()) {
            viewModelScope.launch { EmitBrowseAsGuestContinuation(this@PelvelorViewModel)() }
            return
        }
        // Clears any earlier error before the write, so a stale message is not shown while
        // loading.
        updateSuccess { it.copy(isLoading = true, trolleyUpdateState = null) }
        viewModelScope.launch {
            // Both steps run in one coroutine, so the state is emitted only after the quantity
            // write returns.
            UpdateItemQuantitiesContinuation(this@PelvelorViewModel)()
            EmitStateContinuation2(this@PelvelorViewModel)()
        }
    }

    internal fun onCloseErrorMessage() {
        updateSuccess { it.copy(trolleyUpdateState = null) }
    }

    fun onRetryButtonClicked() {
        // Replaces the whole state, loaded selections included; the new load reads the trolley
        // again.
        _stateFlow.value = LoadingState(true)
        viewModelScope.launch { LoadSpecialsContinuation(this@PelvelorViewModel)() }
    }

    fun trackScreenState() {
        pelvelorPromoAnalytics.tracker.track(
            AnalyticsData(AnalyticsKind.STATE, NavRoute.MULTI_BUY.value, null)
        )
    }

    fun trackErrorState() {
        pelvelorPromoAnalytics.tracker.track(
            AnalyticsData(kind = AnalyticsKind.ACTION, name = NavRoute.MULTI_BUY.value + ":error", dimensions = mapOf("colesapp.event.errorDisplayed" to 1))
        )
    }

    private fun updateSuccess(transform: (PelvelorSuccess) -> PelvelorSuccess) {
        // update retries on a concurrent change, so transform may run more than once; any state
        // other than LoadedResult is returned unchanged.
        _stateFlow.update { state ->
            (state as? LoadedResult<PelvelorSuccess>)?.let { LoadedResult(transform(it.value)) } ?: state
        }
    }

    companion object {
        /**
         * Passed to every loaded state as maxQuantity.
         */
        const val DEFAULT_MAX_QUANTITY = 99
    }
}
