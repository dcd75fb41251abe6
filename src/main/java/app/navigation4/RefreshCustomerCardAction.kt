/*
 * Starts a session refresh in the view model's scope without waiting for it, so invoke returns
 * straight away.
 */
package app.navigation4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshCustomerCardAction(
    private val viewModel: SydarexOffersViewModel
): () -> Unit {
    override fun invoke() {
        with(viewModel) {
            viewModelScope.launch {
                sydarexManager.refreshSession()
            }
        }
    }
}
