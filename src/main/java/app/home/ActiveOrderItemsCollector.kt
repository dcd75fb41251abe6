package app.home

import app.adapter.DiffItem
import kotlin.coroutines.Continuation

/**
 * Shows the home list that came back with the order widget rows in front, while it is the current one.
 */
class ActiveOrderItemsCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (List<DiffItem>) -> Unit {

    override suspend fun invoke(items: List<DiffItem>) {
        // The rows were built from an earlier value of the list: one that changed since (a carousel that loaded on the
        // main thread, even between this check and the swap) would lose that change here, and brings its own rows.
        val rows = { list: List<Any> -> list.filterNot { it is orderwidget.ListHeader || it is orderwidget.ListFooter } }
        val current = viewModel.homeItems.value
        if (rows(items) == rows(current)) viewModel.homeItems.compareAndSet(current, items)
    }
}
