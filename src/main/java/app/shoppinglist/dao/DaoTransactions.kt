package app.shoppinglist.dao

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem

/*
 * Bodies of the DAOs' transactions; each runs inside the transaction that its caller has begun.
 */

/**
 * Saves every item, an item replacing the stored one with its id; an item built from the server's answer (id 0)
 * replaces the stored row of its product (inserted as a new row, the product stood twice in the local trolley).
 */
fun saveTrolleyItems(dao: TrolleyItemDao, items: List<TrolleyItem>) {
    items.forEach { item ->
        dao.insert(dao.findByProductId(item.productId)?.takeIf { item.id == 0 }?.let { item.copy(id = it.id) } ?: item)
    }
}

/** Stores the store as the only active one: every stored store is made inactive first. */
fun saveActiveStore(dao: StoreDao, store: Store) {
    val statement = dao.deactivateStatement.acquire()
    try {
        statement.executeUpdateDelete()
    } finally {
        dao.deactivateStatement.release(statement)
    }
    dao.insertStore(store)
}

/** Stores the location as the only active one: every stored location is made inactive first. */
fun saveActiveLocation(dao: CnCLocationDaoImpl, location: CnCLocation) {
    val statement = dao.deactivateQuery.acquire()
    try {
        statement.executeUpdateDelete()
    } finally {
        dao.deactivateQuery.release(statement)
    }
    dao.deleteAdapter.insert(location.copy(isActive = true, lastUpdatedTime = System.currentTimeMillis()))
}
