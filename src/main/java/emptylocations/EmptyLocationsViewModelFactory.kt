package emptylocations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galrinex.BrateNixUseCase
import app.screenstate.BrateNixViewModel

/**
 * Builds the empty locations screen's view model from the shopping-method use case.
 */
class EmptyLocationsViewModelFactory(private val brateNixUseCase: BrateNixUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BrateNixViewModel(brateNixUseCase) as T
}
