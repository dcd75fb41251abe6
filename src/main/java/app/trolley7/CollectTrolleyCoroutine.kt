package app.trolley7

import app.dortatia.main.FlowIndexCollector
import app.trolley2.TrolleyValidationData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectTrolleyCoroutine(viewModel: TrolleyViewModel, data: TrolleyValidationData) {

    // collectLatest cancels the running validator as soon as a different value arrives.
    FlowIndexCollector(viewModel.loadingFlow, 18)
        .distinctUntilChanged()
        .collectLatest(MinimumOrderValidator(viewModel, data))

}
