/*
 * Filters or maps values before passing them on. With order 0, a Boolean is forwarded only when it
 * differs from the current calendarEventExist, so true is dropped while it is already true. Any
 * other order maps an OrderConfirmViewState through mapToUiModel.
 */
package app.navigation2

import app.orderconfirm.OrderConfirmViewState
import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector(private val collector: FlowCollector<Any>, private val viewModel: OrderConfirmViewModel, private val order: Int) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when(order) {
            0 -> {
                if((value as Boolean) != (viewModel.uiState.value as OrderConfirmViewState).calendarEventExist) collector.emit(value)
            }
            else -> collector.emit(viewModel.mapToUiModel(value as OrderConfirmViewState))
        }
    }
}
