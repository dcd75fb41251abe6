/*
 * Turns a non-empty trolley item list into an add-item call against the current method's store and
 * forwards the request, paired with its Result, to updatedItems. Null or empty lists emit nothing.
 */
package app.trolley3

import app.shopping4.BrateNixRepository2
import app.trolley.UpdateTrolleyRequest
import app.trolley5.TrolleyRepositoryImpl
import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import kotlinx.coroutines.flow.FlowCollector

class TrolleyResponseMapper(
    private val updatedItems: FlowCollector<Pair<UpdateTrolleyRequest, Result<UpdateTrolleyResponse>>>,
    private val updater: TrolleyQueueUpdater
) : FlowCollector<List<TrolleyItem>?> {
    override suspend fun emit(
        value: List<TrolleyItem>?) {
        // True only for a non-null, non-empty list, because a null value makes the left side null.
        if (value?.isNullOrEmpty() == false) {
            var repository = (updater.brateNixRepository as BrateNixRepository2)
            // With no current method the call still goes ahead, using an empty store id.
            var storeId = repository.currentMethodName() ?: ""
            var request = TrolleyQueueUpdater.toItemQuantities(updater, value)
            var result = (updater.trolleyRepository as TrolleyRepositoryImpl).addTrolleyItem(
                storeId,
                TrolleyQueueUpdater.toItemQuantities(updater, value)
            )
            updatedItems.emit(Pair(request, result))
        }
    }
}
