/*
 * Forwards a list with its items to the collector only when it has a server id; a list without one
 * emits nothing.
 */
package app.listsync

import app.entities.ShoppingListWithSimpleItemsEntity
import kotlinx.coroutines.flow.FlowCollector

class ListFlowEmitter() {

    suspend fun emitSynced(
        collector: FlowCollector<ShoppingListWithSimpleItemsEntity>,
        input: ShoppingListWithSimpleItemsEntity,
    ) {
        if (input.shoppingList.serverId != null) {
            collector.emit(input)
        }
    }
}
