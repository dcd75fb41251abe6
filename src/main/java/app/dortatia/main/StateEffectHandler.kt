package app.dortatia.main

import androidx.lifecycle.viewModelScope
import analytics.storefinder.StoreDetailsErrorDisplayedEvent
import app.shopping6.Inactive
import app.shopping6.BrateNixType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks the status of the selected shopping method. When it is inactive, launches the follow-up
 * for its type and tracks the error event.
 */
class StateEffectHandler(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val useCase = viewModel.brateNixStatusUseCase
        // The status is read on the IO dispatcher, and the caller resumes on its own context.
        val state = withContext(Dispatchers.IO) { useCase.getStatus() }

        if (state !is Inactive) return

        // Dialogs launch in viewModelScope, so tracking below does not wait for them. Other types
        // show no dialog.
        when (state.brateNixType) {
            BrateNixType.CLICK_AND_COLLECT ->
                viewModel.viewModelScope.launch { ShowInactiveBrateNixDialog(viewModel).invoke() }
            BrateNixType.INSTORE ->
                viewModel.viewModelScope.launch { ShowInactiveInStoreDialog(viewModel).invoke() }
            else -> Unit
        }

        // Tracked for every inactive status, including types without a dialog.
        viewModel.trackingAnalytics.trackAction(
            StoreDetailsErrorDisplayedEvent(state.storeId)
        )
    }
}
