/*
 * Holds the purchased items of one transaction in a ContentState flow and starts loading them as
 * soon as it is constructed. load marks loading, fetches details through the repository, and
 * either fills items or sets the full-error flag; retry calls load again. Back and contact-us
 * events go out on a shared flow, which is also exposed as actions. The dialog and banner texts
 * are cleared by their callbacks once shown, and screen-state analytics go through the tracker.
 */
package app.addtolist

import analytics.AppAnalytics
import analytics.TransactionHistoryAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.transactionhistory.details.getTransactionDetails
import app.transactions2.TransactionsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All items bought in one transaction, loaded from the transactions repository into uiState.
 * One-off events go out through eventChannel (actions).
 */
class TransactionDetailsViewModel(
    val transactionId: String,
    val tracking: TransactionHistoryAnalytics,
    val repository: TransactionsRepository,
    val analytics: AppAnalytics,
) : ViewModel() {
    val loadingState = MutableStateFlow(ContentState())
    val uiState: StateFlow<ContentState> get() = loadingState

    /**
     * No replay, with room for 16 undelivered events for slow collectors; an event emitted while
     * nothing collects is not kept.
     */
    val eventChannel = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val actions: MutableSharedFlow<Any> get() = eventChannel

    init {
        load()
    }

    /** Loads the transaction again; a failure shows the full error while nothing is loaded. */
    fun load() {
        // The full error is cleared, so a retry shows loading instead of the error.
        loadingState.update { it.copy(isLoading = true, hasFullError = false) }
        viewModelScope.launch {
            repository.getTransactionDetails(transactionId)
                .onSuccess { details ->
                    loadingState.update { it.copy(isLoading = false, items = details.items) }
                }
                .onFailure {
                    // Here it is the state. The full error appears only when no items were loaded
                    // before, so a failed reload after a success keeps the list.
                    loadingState.update { it.copy(isLoading = false, hasFullError = it.items.isEmpty()) }
                }
        }
    }

    fun onBackButtonClicked() {
        viewModelScope.launch { eventChannel.emit(NoArgEvent.back) }
    }

    /** The pending dialog has been shown. */
    fun displayDialog(state: Any) {
        // Clears the pending dialog, so collecting the state again does not show it twice.
        loadingState.update { it.copy(errorDialog = null) }
    }

    fun onDetailsDisplayed(state: Any) {
        track(AnalyticsKind.STATE, "exampleapp:transaction-history:details:purchases")
    }

    fun onRetryClicked(state: Any) {
        load()
    }

    fun onFullErrorDisplayed(state: Any) {
        track(AnalyticsKind.STATE, "exampleapp:transaction-history:details:purchases:error")
    }

    fun onContactUsClicked(state: Any) {
        viewModelScope.launch { eventChannel.emit(NoArgEvent.contactUs) }
    }

    fun onNotificationErrorClose() {
        loadingState.update { it.copy(notificationError = null) }
    }

    /**
     * The event carries a kind and a name but no data map.
     */
    private fun track(kind: AnalyticsKind, name: String) {
        (tracking.tracker as AnalyticsTracker).trackEvent(AnalyticsData(kind, name, null))
    }
}
