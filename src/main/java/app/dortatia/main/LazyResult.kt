package app.dortatia.main

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import trolleyquantity.itemQuantity

/**
 * Turns each trolley snapshot into the number of items for the trolley tab badge.
 */
class LazyResult(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: MainViewModel,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val count = withContext(viewModel.dispatcherProvider.default) {
            (value as List<TrolleyItem>).sumOf { itemQuantity(it) }
        }
        downstream.emit(count)
    }
}
