/*
 * Builds a query for lists of the shopping-list type and turns it into a flow over the
 * ShoppingList table. The flow runs on the owner's sync context with FlowOperators.distinct
 * applied and is collected into a FlowEmitter bound to the owner.
 */
package app.listsync

import app.crashlytics.report.createFlow
import app.flow.FlowOperators
import app.list.model.ListType
import app.runtime.RoomQuery
import app.shoppinglist.dao.ShoppingListQueryTask
import app.ui.compose4.FlowEmitter

class ShoppingListByTypeQuery(
    private val owner: ShoppingListSyncer,
) {

    // Observes the lists of the shopping-list type and hands them to the owner's collector.
    suspend fun run() {
        val dao = owner.shoppingListRepository
        val type = ListType.SHOPPING_LIST.type
        val query = RoomQuery.acquire(1, "SELECT * FROM ShoppingList where type = ?")
        // SQL treats a comparison with NULL using = as unknown, so a null type binds a query that
        // matches no rows.
        if (type == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, type)
        }
        val tableNames = arrayOf("ShoppingList")
        val task = ShoppingListQueryTask(dao, query, 7)

        val lists = FlowOperators.distinct(
            FlowOperators.onContext(
                createFlow(dao.database, false, tableNames, task),
                owner.syncState.context,
            ),
        )

        lists.collect(FlowEmitter(5, owner))
    }
}
