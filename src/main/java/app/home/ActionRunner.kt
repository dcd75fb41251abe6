package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ActionRunner(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = run()

    fun run() {
        // Kind 0 opens shopping method selection. Every other value refreshes orders and clears
        // the error state.
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch { BrateNixNavigator(viewModel).run() }
            }
            else -> {
                viewModel.viewModelScope.launch { ConfigRefresher(viewModel).run() }
                // Cleared right after launching, without waiting for the refresh to finish.
                viewModel.showError(null)
            }
        }
    }
}
