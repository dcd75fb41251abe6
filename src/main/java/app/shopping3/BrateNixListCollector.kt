/*
 * Publishes a method list to the view model, then derives the selection from it.
 */
package app.shopping3

import app.shopping6.AvailableBrateNix

class BrateNixListCollector(private val viewModel: ChangeBrateNixViewModel) {
    suspend fun collect(shoppingMethods: List<AvailableBrateNix>) {
        viewModel.shoppingMethodsFlow.emit(shoppingMethods)
        // The first active entry wins, and with none active the selection is cleared.
        val selectedBrateNix = shoppingMethods.firstOrNull { it.isActive }
        viewModel.selectedBrateNixType = selectedBrateNix?.type
        viewModel.selectedMethodFlow.emit(selectedBrateNix?.method?.type)
    }
}
