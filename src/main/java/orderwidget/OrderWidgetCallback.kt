package orderwidget

import app.adapter.DiffItem
import app.home.HomeViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Produces the home list with the order widget rows in front, each time the widget state or the
 * list changes.
 */
class OrderWidgetCallback(
    private val id: Int,
    private val viewModel: HomeViewModel,
) : suspend (ProducerScope<List<DiffItem>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<List<DiffItem>>) {
        combine(viewModel.orderWidgetState.filterNotNull(), viewModel.listItems) { state, items ->
            HomeViewModel.prependHeaders(viewModel, items, ListHeader(state), state.error?.let { ListFooter(it) })
        }.collect { scope.send(it) }
    }
}
