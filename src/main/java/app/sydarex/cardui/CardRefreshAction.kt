package app.sydarex.cardui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The customer card's one-off refresh: asks the SDK for fresh customer details once the card
 * first shows them.
 */
class CardRefreshAction(
    private val viewModel: SelriTraViewModel
) : () -> Unit {
    override fun invoke() {
        // Launched in viewModelScope, so the refresh is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.sydarexManager.refreshSession()
        }
    }
}
