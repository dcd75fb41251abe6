package app.suggestedlist

import flowsupport.distinctValues
import flowsupport.toFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the selected shopping method and hands every change to the view model.
 */
internal class LiveProductsFlowCollector(private val viewModel: LiveProductsViewModel) {
    /**
     * Suspends until the flow ends or the caller is cancelled. collectLatest cancels an unfinished
     * handler when a new method arrives.
     */
    suspend fun collect() {
        viewModel.brateNixUseCase.observeBrateNix()
            .toFlow()
            .distinctValues()
            .collectLatest { brateNix -> viewModel.onBrateNixChanged(brateNix) }
    }
}
