package app.shoppinglist.dao

import app.entities.ShoppingListEntity
import app.entities.ShoppingListGenericProductEntity
import app.entities.ShoppingListProductData
import app.entities.ShoppingListProductEntity
import app.list.model.ListType
import app.logging.DortatiaHelpers
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct

/*
 * Bodies of the list DAOs' transactions; each runs inside the transaction that its caller has begun.
 */

/** Saves the list: a list already stored under its id is updated, any other is inserted. */
suspend fun saveList(dao: ShoppingListDao, list: ShoppingList) {
    val entity = ShoppingListEntity(list.id, list.name, list.type, list.isActive, list.lastUpdated, null, null)
    if (dao.getListById(list.id) != null) {
        dao.listItemUpdater.handle(entity)
    } else {
        dao.genericProductWriter.insert(entity)
    }
}

/** Stores the list and puts the items in it, in place of the items it had. */
suspend fun saveListWithItems(dao: ShoppingListDao, list: ShoppingListEntity, items: List<ShoppingListProductData>) {
    val listId = dao.genericProductWriter.insertAndReturnId(list)
    val statement = dao.secondListStatement.acquire()
    try {
        statement.bindLong(1, listId)
        statement.executeUpdateDelete()
    } finally {
        dao.secondListStatement.release(statement)
    }
    dao.productWriter.insert(items.map {
        ShoppingListProductData(
            it.id, listId, it.productIdOrName, it.type, it.status, it.qty, it.serverId, it.lastSyncedHash,
            it.lastUpdatedRemote, it.requiresSync, it.sortId
        )
    })
}

/** Creates the active shopping list unless one exists already. */
@Suppress("UNCHECKED_CAST")
suspend fun createDefaultList(dao: ShoppingListDao) {
    val lists = dao.getListsByType(ListType.SHOPPING_LIST.type) as List<ShoppingListEntity>
    if (lists.none { it.isActive }) {
        dao.genericProductWriter.insert(ShoppingListEntity(0, "My list", ListType.SHOPPING_LIST.type, true, null, null, null))
    }
}

/** Deletes every shopping list with its items, then the products that no item names any more. */
@Suppress("UNCHECKED_CAST")
suspend fun deleteShoppingLists(dao: ShoppingListDao) {
    val lists = dao.getListsByType(ListType.SHOPPING_LIST.type) as List<ShoppingListEntity>
    for (list in lists) {
        val statement = dao.secondListStatement.acquire()
        try {
            statement.bindLong(1, list.id)
            statement.executeUpdateDelete()
        } finally {
            dao.secondListStatement.release(statement)
        }
        dao.listItemWriter.handle(list)
    }
    for (cleanup in listOf(dao.listQueryByType, dao.listQueryByKind)) {
        val statement = cleanup.acquire()
        try {
            statement.executeUpdateDelete()
        } finally {
            cleanup.release(statement)
        }
    }
}

/** Stores the item as it is now, marked for the next sync. */
suspend fun saveListItem(dao: ShoppingListProductDao, item: ShoppingListItem) {
    dao.firstInsertAdapter.insert(toItemData(item))
}

/** Stores every item. */
suspend fun insertListItems(dao: ShoppingListProductDao, items: List<ShoppingListItem>) {
    for (item in items) {
        saveListItem(dao, item)
    }
}

/** Stores the items that still have a quantity and deletes the others. */
suspend fun saveListItems(dao: ShoppingListProductDao, items: List<ShoppingListItem>) {
    for (item in items) {
        if (item.qty > 0) saveListItem(dao, item) else dao.entityAdapter.handle(toItemData(item))
    }
}

/** Saves the generic product; one already stored under its name keeps its row. */
suspend fun saveGenericProduct(dao: ShoppingListProductDao, product: ShoppingListGenericProduct) {
    val entity = DortatiaHelpers.toGenericProductEntity(product)
    val stored = dao.getGenericProductByName(product.name) as ShoppingListGenericProductEntity?
    dao.secondInsertAdapter.insert(
        if (stored == null) entity else ShoppingListGenericProductEntity(stored.primaryId, entity.name, entity.locations)
    )
}

/** Saves every generic product. */
suspend fun saveGenericProducts(dao: ShoppingListProductDao, products: List<ShoppingListGenericProduct>) {
    for (product in products) {
        saveGenericProduct(dao, product)
    }
}

/** Saves the product; one already stored under its productId keeps its row. */
suspend fun saveListProduct(dao: ShoppingListProductDao, product: ShoppingListProduct) {
    val entity = DortatiaHelpers.toProductEntity(product)
    val stored = dao.getProductById(product.productId) as ShoppingListProductEntity?
    dao.thirdInsertAdapter.insert(
        if (stored == null) entity
        else ShoppingListProductEntity(
            stored.primaryId, entity.productId, entity.brand, entity.name, entity.description, entity.imageIds,
            entity.locations, entity.purchaseLimits, entity.pricing, entity.size, entity.availability, entity.restrictions
        )
    )
}

/** Stores the item together with the generic product that it names. */
suspend fun saveItemWithGenericProduct(dao: ShoppingListProductDao, item: ShoppingListItem, product: ShoppingListGenericProduct) {
    saveListItem(dao, item)
    saveGenericProduct(dao, product)
}

/** Stores the item together with the product that it names. */
suspend fun saveItemWithProduct(dao: ShoppingListProductDao, item: ShoppingListItem, product: ShoppingListProduct) {
    saveListItem(dao, item)
    saveListProduct(dao, product)
}

/** Saves the generic products, then the items: those left without a quantity are deleted. */
@Suppress("UNCHECKED_CAST")
suspend fun saveItemsWithGenericProducts(dao: ShoppingListProductDao, items: List<*>, products: List<*>) {
    saveGenericProducts(dao, products as List<ShoppingListGenericProduct>)
    saveListItems(dao, items as List<ShoppingListItem>)
}

/** Stores the stored forms of an item and of the product or generic product it names. */
suspend fun saveItemEntities(
    dao: ShoppingListProductDao,
    item: ShoppingListProductData,
    product: ShoppingListProductEntity?,
    genericProduct: ShoppingListGenericProductEntity?,
) {
    dao.firstInsertAdapter.insert(item)
    if (product != null) dao.thirdInsertAdapter.insert(product)
    if (genericProduct != null) dao.secondInsertAdapter.insert(genericProduct)
}

private fun toItemData(item: ShoppingListItem) = ShoppingListProductData(
    item.id, item.listId, item.productIdOrName, DortatiaHelpers.toScopeString(item.type),
    DortatiaHelpers.toStateString(item.status), item.qty, null, null, item.lastUpdated, true, item.sortId
)
