/*
 * Emits the trolley items read from the repository's observed items to the collector, leaving out
 * any with productId 0; a null read is still emitted, as null.
 */
package app.trolley3

import app.trolley5.TrolleyRepositoryImpl
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import kotlinx.coroutines.flow.FlowCollector

class TrolleyItemsFilter(
    private val updater: TrolleyQueueUpdater
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<TrolleyItem>?>) {
        val items = (updater.trolleyRepository as TrolleyRepositoryImpl).observeTrolleyItems()
        qz.j_2.u0(items)
            ?.filter { it.productId != 0L }
            .let { collector.emit(it) }
    }
}
