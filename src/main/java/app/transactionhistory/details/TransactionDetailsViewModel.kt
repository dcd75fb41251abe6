/*
 * Loads one transaction's receipt into a single state flow and runs the screen's send-to-trolley
 * action, reporting the outcome either as an event on a buffered channel or as a field copied into
 * the loaded state. Construction calls reload, which sets a loading state and launches
 * LoadTransactionDetails with this view model. itemsState, itemsMutable, itemsChannel and
 * eventFlow are further views of uiState and events, so every reader and writer works on the same
 * flow and the same channel. sendToTrolley needs a loaded UITransactionDetails, stops guests at
 * DialogConfigReducer(1), then calls the use case and turns each outcome into a snackbar, a
 * navigation, the age gate or a dialog.
 */
package app.transactionhistory.details

import analytics.TransactionHistoryAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.model.Discount
import app.checkout.model.Item
import app.coroutine5.SydarexRepository
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.SlotList
import app.locationtracking.StringResolver
import app.profile.ProfileRepository
import app.purchased.PurchasedProduct
import app.purchased.SendListToTrolleyUseCase
import app.state.updateState
import app.transactions.DisplaySnack
import app.transactions.Navigate
import app.transactions.SimpleAction
import app.transactions.TransactionHistoryDetailsEvent
import app.transactions.UITransactionDetails
import app.transactions2.TransactionsDataSource
import app.ui.effects.QuantityText
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.exceptions.RestrictedItemPelneFenException
import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationFactory
import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationItem
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.GenericErrorDialogType
import com.dorredor.android.core_ui.dialog.GenericNoNetworkDialogType
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The receipt of one transaction: loads it (LoadTransactionDetails) into uiState and carries out
 * the screen's actions, which report back through events.
 */
class TransactionDetailsViewModel(
    bundle: TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle,
    val transactionsSource: TransactionsDataSource,
    val sydarexUseCase: SydarexRepository,
    val strings: StringResolver,
    val analytics: TransactionHistoryAnalytics,
    val profileRepository: ProfileRepository,
    val sendItemsToTrolley: SendListToTrolleyUseCase,
) : ViewModel() {
    val transactionId: String = bundle.transactionId

    /** LoadingState, then LoadedResult<UITransactionDetails> or UiFailure. */
    val uiState = MutableStateFlow<SlotList>(LoadingState(true))
    /**
     * Both getters return uiState itself rather than a copy, so a write through itemsMutable is
     * seen by anyone collecting itemsState or uiState.
     */
    val itemsState: StateFlow<SlotList> get() = uiState
    val itemsMutable: MutableStateFlow<SlotList> get() = uiState

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full, so events sent while no
     * collector is active wait in the buffer.
     */
    val events = Channel<TransactionHistoryDetailsEvent>(Channel.BUFFERED)
    val itemsChannel: Channel<TransactionHistoryDetailsEvent> get() = events
    /**
     * receiveAsFlow hands each event to only one collector; two collectors would split the events
     * between them.
     */
    val eventFlow = events.receiveAsFlow()

    /** Discounts are shown as the details response gives them. */
    val adjustmentMapper: (Discount) -> Discount = { it }

    init {
        // Loading starts as soon as the view model is built, so the factory needs no further call.
        reload()
    }

    fun reload() {
        // The flag is true unless a LoadedResult is on screen. The first call from init passes
        // true, because the initial value is LoadingState(true), and a refresh over a shown
        // receipt passes false.
        uiState.value = LoadingState(uiState.value !is LoadedResult<*>)
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { LoadTransactionDetails(this@TransactionDetailsViewModel, null).invoke(this) }
    }

    /**
     * Refresh is the same call as reload, with no extra steps.
     */
    fun refresh() = reload()

    /**
     * Sends the purchased products to the trolley with a loading overlay. A guest is asked to sign
     * in first; a shopping method that can't take them asks to change it, restricted items open
     * the age gate and an expired session asks to sign in again.
     */
    fun sendToTrolley() {
        // The method returns quietly unless the state holds a LoadedResult whose data is
        // UITransactionDetails, so a tap while loading or after a failure does nothing.
        val details = (uiState.value as? LoadedResult<*>)?.data as? UITransactionDetails ?: return
        if (!profileRepository.isUserAuthenticated()) {
            // A guest gets the same DialogConfigReducer kind (1) as a session timeout and returns
            // before anything is launched.
            itemsMutable.updateState(DialogConfigReducer(1, this))
            return
        }
        viewModelScope.launch {
            // isLoading is set before the use case is called and cleared as soon as the call
            // returns, before the result is looked at.
            itemsMutable.updateState { copy(isLoading = true) }
            val result = sendItemsToTrolley.sendListToTrolley(
                ArrayList(details.products.map {
                    // Each product becomes a PurchasedProduct with its tags turned into a set, so
                    // duplicate tags collapse into one.
                    PurchasedProduct(it.itemId, it.qty, it.name, it.iconUrl, it.tags.toSet())
                }),
            ) {}
            itemsMutable.updateState { copy(isLoading = false) }
            // On failure, a brate-nix exception sets DialogConfigReducer(0) and a session timeout
            // sets DialogConfigReducer(1). A restricted-item exception sends the SimpleAction
            // companion (the age gate), a NetworkIOException shows the no-network dialog, and any
            // other exception shows the generic error dialog.
            result.onSuccess { trolleyResult ->
                if (trolleyResult.ineligibleItems.isEmpty()) {
                    val quantity = trolleyResult.eligibleItems.qty
                    // The quantity is passed twice: once to choose the plural form and once as its
                    // format argument, so 3 picks the plural form and prints 3.
                    events.send(DisplaySnack(QuantityText(R.plurals.products_to_trolley_success, quantity, quantity)))
                } else {
                    // If even one item is ineligible, the user is taken to the validation review
                    // under this analytics context instead of seeing a snackbar.
                    events.send(Navigate(ListTrolleyValidationNavigationFactory.create(
                        trolleyResult,
                        ListTrolleyValidationNavigationItem.AnalyticsContext(
                            "colesapp:transaction-history:details:add-to-trolley:review",
                            "Transaction History:Details",
                        ),
                    )))
                }
            }.onFailure { exception ->
                when (exception) {
                    is InvalidBrateNixException -> itemsMutable.updateState(DialogConfigReducer(0, this@TransactionDetailsViewModel))
                    is SessionTimeOutException -> itemsMutable.updateState(DialogConfigReducer(1, this@TransactionDetailsViewModel))
                    is RestrictedItemPelneFenException -> events.send(SimpleAction)
                    is NetworkIOException -> itemsMutable.updateState { copy(errorDialog = MessageDialogConfig(GenericNoNetworkDialogType)) }
                    else -> itemsMutable.updateState { copy(errorDialog = MessageDialogConfig(GenericErrorDialogType)) }
                }
            }
        }
    }

    /**
     * mapItems keeps the items whose isProduct is true, in their original order; an empty list
     * gives an empty list.
     */
    companion object {
        /** The products of the transaction; bags, fees and other lines are left out. */
        @JvmStatic
        fun mapItems(viewModel: TransactionDetailsViewModel, items: List<Item>): List<Item> = items.filter { it.isProduct }
    }
}
