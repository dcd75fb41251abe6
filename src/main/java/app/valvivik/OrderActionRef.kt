package app.valvivik

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.order.Order
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

private class OrderActionRef(
    val action: Int,
    val viewModel: WidgetViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    WidgetViewModel::class.java,
    if (action == 1) {
        "iveArrivedClicked"
    } else {
        "imOnMyWayClicked"
    },
    if (action == 1) {
        "iveArrivedClicked(Ljava/lang/String;)V"
    } else {
        "imOnMyWayClicked(Ljava/lang/String;)V"
    },
    0,
), (String) -> Unit {
    override fun invoke(p1: String) {
        if (action == 1) {
            viewModel.iveArrivedClicked(
                orderId = p1,
            )
            return
        }
        viewModel.imOnMyWayClicked(
            orderId = p1,
        )
    }
}

private fun WidgetViewModel.iveArrivedClicked(
    orderId: String,
) {
    // Marks the item as busy until the request below has finished.
    val updated = WidgetViewModel.markItemSelected(uiState.value, orderId, true)
    // A null result from markItemSelected leaves the UI state unchanged.
    if (updated != null) {
        _uiState.value = updated
    }
    viewModelScope.launch {
        // Only a ready order in the current request state proceeds; otherwise analytics and the
        // use case are skipped, but the busy mark is still cleared below.
        val ready = (requestState.value as OrderState?)?.order as? Order.VelraLix.Ready
        if (ready != null) {
            val withArrived = arrivedStatusEnabled()
            orderAnalytics.trackArrived(ready.orderId, withArrived)
            markArrivedUseCase(ready).onSuccess { }
        }
        // Clears the busy mark once the use case returns, and its success result is not used.
        val finished = WidgetViewModel.markItemSelected(uiState.value, orderId, false)
        if (finished != null) {
            _uiState.value = finished
        }
    }
}

private fun WidgetViewModel.imOnMyWayClicked(
    orderId: String,
) {
    // Marks the item as busy until the request below has finished.
    val updated = WidgetViewModel.markItemSelected(uiState.value, orderId, true)
    if (updated != null) {
        _uiState.value = updated
    }
    viewModelScope.launch {
        val ready = (requestState.value as OrderState?)?.order as? Order.VelraLix.Ready
        if (ready != null) {
            // Unlike the arrived path, the second analytics argument is always false here.
            orderAnalytics.trackOnMyWay(ready.orderId, false)
            transitUseCase(ready).onSuccess { }
        }
        val finished = WidgetViewModel.markItemSelected(uiState.value, orderId, false)
        if (finished != null) {
            _uiState.value = finished
        }
    }
}
