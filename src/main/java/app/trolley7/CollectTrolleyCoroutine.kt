package app.trolley7

import androidx.lifecycle.asFlow
import app.dortatia.main.FlowIndexCollector
import app.trolley2.TrolleyValidationData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take

suspend fun collectTrolleyCoroutine(viewModel: TrolleyViewModel, data: TrolleyValidationData) {

    // The screen's ViewState (loadingFlow's states never pass kind 18), one value: the trolley shown at the checkout
    // tap (guess; else every later trolley change opened the dialog again, minimum met or not).
    FlowIndexCollector(viewModel.viewState.asFlow(), 18)
        .distinctUntilChanged()
        .take(1)
        .collectLatest { MinimumOrderValidator(viewModel, data, null).invoke(it, null) }

}
