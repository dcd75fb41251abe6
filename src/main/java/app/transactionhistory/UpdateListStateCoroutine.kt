package app.transactionhistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Runs once when the view model is built: the UI state takes the paged transaction rows in place
 * of the empty flow, and is marked logged in when a loyalty profile is linked.
 */
internal class UpdateListStateCoroutine(
    private val viewModel: TransactionsViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TransactionsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val isSydarexLoggedIn = viewModel.selriTraUseCase.getProfile() != null
        // A logged-in state already set by ListItemsUpdater is kept.
        (viewModel.mutableUiState as kotlinx.coroutines.flow.MutableStateFlow<UiState>).update { state ->
            UiState(viewModel.transactionItems, state.isSydarexLoggedIn || isSydarexLoggedIn)
        }
    }
}
