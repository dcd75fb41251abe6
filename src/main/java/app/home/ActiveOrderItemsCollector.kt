package app.home

import app.adapter.DiffItem
import kotlin.coroutines.Continuation

/**
 * Shows the home list that came back with the order widget rows in front.
 */
class ActiveOrderItemsCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (List<DiffItem>) -> Unit {

    override suspend fun invoke(items: List<DiffItem>) {
        viewModel.publishItems(items)
    }
}
