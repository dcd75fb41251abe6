package app.trolley3

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem

/**
 * Each call emits exactly one Unit to updateQueue, whatever the list size, even when it is empty.
 */
class TrolleyItemsForwarder(
    private val updater: TrolleyQueueUpdater
) {
    // The items only trigger the signal; their contents are not used
    suspend operator fun invoke(
        items: List<TrolleyItem>
    ) = updater.updateQueue.emit(Unit)
}
