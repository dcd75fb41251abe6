/*
 * Stores shopping lists, their items and products in the local database through raw SQL on Room's
 * connection, and mirrors them to the server through listApi. Reads go through read and the cursor
 * mappers; writes go through write and insert, which route via onDb and then tell Room's
 * invalidation tracker, so observeListItems reruns. A list's server id lives in its listId column
 * and serverIdOf fetches it. Methods that call listApi return a Result from runCatching and change
 * local rows only after the server answers.
 */
package app.listsync

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import api.BasketApi
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import app.list.model.CheckState
import app.list.model.Location2
import app.list.model.ListSyncRequest
import app.list.model.ListType
import app.list.model.MatchScope
import app.product.mapping.CategoryLookup
import app.shopping6.BrateNixType
import app.shoppinglist.dao.ListSyncFlags
import app.shoppinglist.dao.ProductDao
import app.shoppinglist.dao.ShoppingListDao
import app.shoppinglist.dao.ShoppingListProductDao
import app.store.StoreData
import app.store.StoreDataCache
import app.store.StoreKey
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncResponse
import com.dorredor.android.capp_network.bff_domain.api.models.list.BasketDetailsRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.ApiListItemSyncRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.ApiListSyncRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.CreateListResponse
import com.dorredor.android.core_models.list.ListProductImageUri
import com.dorredor.android.core_models.list.ListProductLocation
import com.dorredor.android.core_models.list.ListProductPricing
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncGenericProductModel
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncModel
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncProductModel
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncResponseModel
import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse
import imageurls.ProductImageUrlFactory
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The lists kept in the local database (tables ShoppingList, ShoppingListItem, Product and
 * GenericProduct) and their copies on the server.
 */
class ShoppingListRepositoryImpl(
    val listApi: BasketApi,
    val listDao: ShoppingListDao,
    val listItemDao: ShoppingListProductDao,
    val listItemProductDao: ProductDao,
    val listItemGenericProductDao: ListSyncFlags,
    val urlMapper: ProductImageUrlFactory,
    val productResponseMapper: CategoryLookup,
    val domainExceptionMapper: ErrorMapper,
    private val dispatcherProvider: DispatcherProvider,
    val storeCache: StoreDataCache,
) : ShoppingListRepository {

    val api: BasketApi
        get() = listApi

    /**
     * Room database behind listDao; every raw statement and transaction in this class uses it.
     */
    private val db get() = listDao.database

    // Inside db.withTransaction a statement must run on the transaction's thread, which holds the
    // connection: on an io thread it would wait for that connection for ever.
    private suspend fun <T> onDb(block: () -> T): T =
        if (db.inTransaction()) block() else withContext(dispatcherProvider.io) { block() }

    /**
     * Runs sql with positional args and maps each row through row; use closes the cursor even when
     * a mapper throws, and no rows give an empty list.
     */
    private suspend fun <T> read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
        onDb {
            // A row mapped to null ends the sequence: serverIdOf on a list without a server id, or
            // getMaxSortedItem when max(sortId) is NULL, gets an empty list and so null.
            db.query(sql, args).use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }
        }

    // Statements go past Room's own calls, so its observed queries (list details, the edit screen) are told here.
    private suspend fun write(sql: String, vararg args: Any?) = onDb {
        db.openHelper.writableDatabase.execSQL(sql, args)
    }.also { db.invalidationTracker.refreshVersionsAsync() }

    /**
     * Returns the new row's id; createList and refreshLists use it as the local list id.
     */
    private suspend fun insert(sql: String, vararg args: Any?): Long = onDb {
        db.openHelper.writableDatabase.compileStatement(sql).use { st ->
            args.forEachIndexed { i, a ->
                when (a) {
                    // Binding is by Kotlin type at 1-based positions: Int widened to Long, Boolean
                    // as 1 or 0, anything else as its toString. Example: createList("Weekly",
                    // type, true) binds "Weekly", the type and 1.
                    null -> st.bindNull(i + 1)
                    is Long -> st.bindLong(i + 1, a)
                    is Int -> st.bindLong(i + 1, a.toLong())
                    is Boolean -> st.bindLong(i + 1, if (a) 1 else 0)
                    is Double -> st.bindDouble(i + 1, a)
                    else -> st.bindString(i + 1, a.toString())
                }
            }
            st.executeInsert()
        }
    }.also { db.invalidationTracker.refreshVersionsAsync() }

    /**
     * getColumnIndexOrThrow throws when the column is missing from the result set, and SQL NULL
     * reads as Kotlin null.
     */
    private fun Cursor.str(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
    private fun Cursor.long(name: String): Long = getLong(getColumnIndexOrThrow(name))
    private fun Cursor.dbl(name: String): Double? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getDouble(it) }

    /**
     * Any non-zero isActive reads as true; a NULL name or type throws at the !!.
     */
    private fun Cursor.toList() = ShoppingList(long("id"), str("name")!!, str("type")!!, long("isActive") != 0L, str("lastUpdated"))

    /**
     * type and status hold enum names, so valueOf throws on any other text; a NULL sortId stays
     * null rather than reading as 0.
     */
    private fun Cursor.toItem() = ShoppingListItem(
        long("id"), long("listId"), str("productIdOrName")!!, MatchScope.valueOf(str("type")!!),
        CheckState.valueOf(str("status")!!), long("qty").toInt(), str("lastUpdatedRemote"),
        getColumnIndexOrThrow("sortId").let { if (isNull(it)) null else getInt(it) },
    )

    /**
     * Reverses addItemWithProduct: JSON arrays are decoded and pricing exists only when now is not
     * NULL. Example: restrictions "a,b" gives [a, b]; an empty string or NULL gives an empty list.
     */
    private fun Cursor.toProduct() = ShoppingListProduct(
        primaryId = long("primaryId").toInt(),
        productId = str("productId")!!,
        brand = str("brand")!!,
        name = str("name")!!,
        description = str("description"),
        imageUris = str("imageUris")?.let { Json.decodeFromString(ListSerializer(ListProductImageUri.serializer()), it) },
        locations = Json.decodeFromString(ListSerializer(ListProductLocation.serializer()), str("locations")!!),
        pricing = dbl("now")?.let {
            // onlineSpecial was bound as 1 or 0 by insert, so the text "1" reads back as true and
            // "0" as false.
            ListProductPricing(
                it, dbl("was"), dbl("saveAmount"), str("priceDescription"), dbl("savePercent"), str("comparable"),
                str("promotionUri"), str("promotionType"), str("specialType"), str("offerDescription"),
                str("offerComparable"), str("endsIn"), str("saveStatement"), str("onlineSpecial")?.let { v -> v == "1" },
                null, str("promoId"),
            )
        },
        size = str("size")!!,
        availability = str("availability"),
        restrictions = str("restrictions")?.takeIf { it.isNotEmpty() }?.split(",").orEmpty(),
    )

    private fun ListSyncResponse.toShoppingList(type: String, isActive: Boolean) =
        ShoppingList(0, listName, type, isActive, version)

    private fun ShoppingListItem.toRequest() =
        ApiListItemSyncRequest(productIdOrName, type.name, qty, status.name)

    /**
     * Item entries that are not ApiListItemSyncRequest are dropped; a null item list stays null.
     */
    private fun ListSyncRequest.toApi() =
        ApiListSyncRequest(name, type, active, version, listId, items?.filterIsInstance<ApiListItemSyncRequest>())

    /**
     * Local only: the list is inserted without a server id, and the new row id becomes its id.
     */
    override suspend fun createList(listName: String, listType: String, isDefault: Boolean): ShoppingList {
        val id = insert(
            "INSERT INTO ShoppingList (name, type, isActive) VALUES (?, ?, ?)", listName, listType, isDefault,
        )
        return ShoppingList(id, listName, listType, isDefault)
    }

    override suspend fun atomicModifyAndInsertItem(item: ShoppingListItem, product: ShoppingListProduct) =
        addItemWithProduct(item, product)

    /**
     * Returns the first active shopping list, creating an active "My list" when none is active;
     * deleteAllLists relies on this to leave one list behind.
     */
    override suspend fun createDefaultList(): ShoppingList =
        getShoppingLists().firstOrNull { it.isActive }
            ?: createList("My list", ListType.SHOPPING_LIST.type, true)

    override suspend fun syncListRemote(listName: String, listType: String, isDefault: Boolean): Result<ShoppingList> =
        CreateListResultWrapper(this, listType, isDefault, listName).run()

    /**
     * Asks the server by stored server id, else the local id; type and active flag come from the
     * local row. A non-numeric server id throws in toLong and ends as a failed Result.
     */
    override suspend fun fetchListRemote(listId: Long): Result<ShoppingList> = runCatching {
        val local = getListById(listId)
        listApi.getList(serverIdOf(listId)?.toLong() ?: listId).toShoppingList(local?.type ?: ListType.SHOPPING_LIST.type, local?.isActive ?: false)
            .copy(id = listId)
    }

    override suspend fun updateListItems(
        syncType: BrateNixType,
        listName: String,
        listId: Long,
        items: List<ShoppingListItem>,
    ): Result<ShoppingList> = runCatching {
        // The full items list is sent with a null version and the stored server id; the answer is
        // mapped with the local type and flag and given the local id.
        val local = getListById(listId)
        val type = local?.type ?: ListType.SHOPPING_LIST.type
        val serverId = serverIdOf(listId)
        listApi.updateListItems(ApiListSyncRequest(listName, type, local?.isActive, null, serverId, items.map { it.toRequest() }))
            .list.toShoppingList(type, local?.isActive ?: false).copy(id = listId)
    }

    /**
     * The listId column holds the server's id for the list; null when the row is missing or has
     * none.
     */
    private suspend fun serverIdOf(listId: Long): String? =
        read("SELECT listId FROM ShoppingList WHERE id = ?", listId) { it.str("listId") }.firstOrNull()

    override suspend fun getListById(listId: Long): ShoppingList? =
        read("SELECT * FROM ShoppingList WHERE id = ?", listId) { it.toList() }.firstOrNull()

    /**
     * COLLATE NOCASE ignores case for ASCII letters only.
     */
    override suspend fun getListByName(listName: String): ShoppingList? =
        read("SELECT * FROM ShoppingList WHERE name = ? COLLATE NOCASE", listName) { it.toList() }.firstOrNull()

    /**
     * Only reads: returns the item of listID whose type is matchScope and whose productIdOrName
     * equals listName, or null.
     */
    override suspend fun updateListItemStatus(listName: String, listID: Long, matchScope: MatchScope): ShoppingListItem? =
        read(
            "SELECT * FROM ShoppingListItem WHERE listId = ? AND type = ? AND productIdOrName = ?",
            listID, matchScope.name, listName,
        ) { it.toItem() }.firstOrNull()

    override suspend fun getListItems(list: ShoppingList, filterState: CheckState): List<ShoppingListItem>? =
        read("SELECT * FROM ShoppingListItem WHERE listId = ? AND status = ?", list.id, filterState.name) { it.toItem() }

    /**
     * Room reruns the query each time ShoppingListItem is invalidated, which write and insert
     * cause; unlike getListItems, status is not filtered.
     */
    override fun observeListItems(list: ShoppingList): Flow<List<ShoppingListItem>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("ShoppingListItem"), Callable {
            db.query("SELECT * FROM ShoppingListItem WHERE listId = ?", arrayOf(list.id)).use { c ->
                generateSequence { if (c.moveToNext()) c.toItem() else null }.toList()
            }
        })

    override suspend fun findListByName(listName: String): ShoppingListProduct? =
        read("SELECT * FROM Product WHERE productId = ?", listName) { it.toProduct() }.firstOrNull()

    override suspend fun getListSummary(listId: Long): ShoppingList? = getListById(listId)

    override suspend fun getAllLists(): List<ShoppingList> = read("SELECT * FROM ShoppingList") { it.toList() }

    override suspend fun getShoppingLists(): List<ShoppingList> =
        read("SELECT * FROM ShoppingList WHERE type = ?", ListType.SHOPPING_LIST.type) { it.toList() }

    suspend fun getShoppingListsWithItems(): List<ShoppingList> = getShoppingLists()

    /**
     * Each server summary is matched to the local list by server id, or inserted as an inactive
     * shopping list carrying that id, then given the server's name and version.
     */
    override suspend fun refreshLists(): Result<List<ShoppingList>> = runCatching {
        listApi.getListsSummary().lists.map { summary ->
            val local = read("SELECT * FROM ShoppingList WHERE listId = ?", summary.listId) { it.toList() }.firstOrNull()
                ?: ShoppingList(summary.listName, ListType.SHOPPING_LIST.type, false).let { created ->
                    val id = insert(
                        "INSERT INTO ShoppingList (name, type, isActive, listId) VALUES (?, ?, ?, ?)",
                        created.name, created.type, created.isActive, summary.listId,
                    )
                    created.copy(id = id)
                }
            write("UPDATE ShoppingList SET name = ?, lastUpdatedRemote = ? WHERE id = ?", summary.listName, summary.version, local.id)
            local.copy(name = summary.listName)
        }
    }

    /**
     * Quantity and status carry over from the old item, else qty 1 and UNCHECKED; a list not
     * stored locally is sent with an empty name and the shopping list type.
     */
    override suspend fun updateProductDetails(listId: String, prevProduct: String, product: String): Result<Unit> = runCatching {
        val local = read("SELECT * FROM ShoppingList WHERE listId = ?", listId) { it.toList() }.firstOrNull()
        val prev = local?.let { updateListItemStatus(prevProduct, it.id, MatchScope.SPECIFIC) }
        val item = ApiListItemSyncRequest(product, MatchScope.SPECIFIC.name, prev?.qty ?: 1, (prev?.status ?: CheckState.UNCHECKED).name)
        listApi.updateProductDetails(
            ApiListSyncRequest(local?.name ?: "", local?.type ?: ListType.SHOPPING_LIST.type, local?.isActive, null, listId, listOf(item)),
        )
        // The local item is renamed only after the server call succeeded and only if the old item
        // existed.
        if (prev != null) {
            write("UPDATE ShoppingListItem SET productIdOrName = ? WHERE id = ?", product, prev.id)
        }
    }

    /**
     * Server first: if it throws, no local flag changes.
     */
    override suspend fun updateListFlag(listId: String, isDefault: Boolean): Result<Unit> = runCatching {
        val response = if (isDefault) listApi.setListAsDefault(listId) else listApi.setListAsNonDefault(listId)
        // Clearing isActive on every shopping list first means no other shopping list stays
        // active.
        if (isDefault) write("UPDATE ShoppingList SET isActive = 0 WHERE type = ?", ListType.SHOPPING_LIST.type)
        write("UPDATE ShoppingList SET isActive = ?, name = ? WHERE listId = ?", isDefault, response.listName, listId)
    }

    override suspend fun saveListItem(
        listName: String,
        actionName: String,
        listSyncRequest: ListSyncRequest,
        removeFromLocal: Boolean,
    ): Result<Any?> = runCatching {
        val response = listApi.updateListItems(listSyncRequest.toApi()).list
        // Every local list whose name matches case-insensitively gets the server's list id and
        // version, so later calls address the server copy.
        if (removeFromLocal) {
            read("SELECT id FROM ShoppingList WHERE name = ? COLLATE NOCASE", listName) { it.long("id") }
                .forEach { write("UPDATE ShoppingList SET listId = ?, lastUpdatedRemote = ? WHERE id = ?", response.listId, response.version, it) }
        }
        response
    }

    override suspend fun deleteAllLists() {
        // The four deletes run in one transaction, so a failure leaves all tables as they were.
        db.withTransaction {
            write("DELETE FROM ShoppingListItem")
            write("DELETE FROM ShoppingList")
            write("DELETE FROM Product")
            write("DELETE FROM GenericProduct")
        }
        // Runs after the commit; with no lists left it inserts an active "My list".
        createDefaultList()
    }

    /**
     * Upserts the item with requiresSync 1. nullif turns an id of 0 into NULL so SQLite assigns a
     * new row id; any other id replaces that row, so id 42 overwrites row 42.
     */
    override suspend fun deleteListItem(listItem: ShoppingListItem) {
        insert(
            "INSERT OR REPLACE INTO ShoppingListItem (id, listId, productIdOrName, type, status, lastUpdatedRemote, requiresSync, sortId, qty) " +
                "VALUES (nullif(?, 0), ?, ?, ?, ?, ?, 1, ?, ?)",
            listItem.id, listItem.listId, listItem.productIdOrName, listItem.type.name, listItem.status.name,
            listItem.lastUpdated, listItem.sortId, listItem.qty,
        )
    }

    override suspend fun loadItems(type: String): Result<LegacyListSyncResponse> = runCatching {
        // Takes the first stored list of the type that has a server id; first() throws when there
        // is none, which ends as a failed Result.
        val local = read("SELECT * FROM ShoppingList WHERE type = ? AND listId IS NOT NULL", type) { it.toList() to it.str("listId")!! }
            .first()
        val response = listApi.getList(local.second.toLong())
        // Items become legacy models with empty image lists; product ids are parsed as Long.
        LegacyListSyncResponse(
            response.listName, type, response.listId, local.first.isActive, response.version,
            response.items?.map { item ->
                LegacyListItemSyncResponseModel(
                    LegacyListItemSyncModel(
                        item.product?.let { LegacyListItemSyncProductModel(it.productId.toLong(), it.brand, it.name, it.size, emptyList(), restrictions = it.restrictions) },
                        item.generic?.let { LegacyListItemSyncGenericProductModel(it.name, emptyList()) },
                    ),
                    item.status, item.qty, item.itemId,
                )
            },
        )
    }

    override suspend fun insertItems(items: List<ShoppingListItem>) = db.withTransaction { items.forEach { deleteListItem(it) } }

    /**
     * Items with qty 0, as left by clearList, are not counted; COUNT always yields one row.
     */
    override suspend fun countListItems(listId: Long): Int =
        read("SELECT COUNT(*) FROM ShoppingListItem WHERE listId = ? AND qty > 0", listId) { it.getInt(0) }.first()

    override suspend fun countSpecificItems(listId: Long): Int =
        read("SELECT COUNT(*) FROM ShoppingListItem WHERE listId = ? AND qty > 0 AND type = ?", listId, MatchScope.SPECIFIC.name) { it.getInt(0) }.first()

    override suspend fun deleteItemsForList(listId: Long) = write("DELETE FROM ShoppingListItem WHERE listId = ?", listId)

    /**
     * Replaces the product row for productId, then upserts the item; both commit together or not
     * at all.
     */
    override suspend fun addItemWithProduct(item: ShoppingListItem, product: ShoppingListProduct) = db.withTransaction {
        write("DELETE FROM Product WHERE productId = ?", product.productId)
        val pricing = product.pricing
        insert(
            "INSERT INTO Product (productId, brand, name, description, imageUris, locations, size, availability, restrictions, " +
                "now, was, saveAmount, priceDescription, savePercent, comparable, promotionUri, promotionType, specialType, promoId, " +
                "offerDescription, offerComparable, endsIn, saveStatement, onlineSpecial) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            product.productId, product.brand, product.name, product.description,
            product.imageUris?.let { Json.encodeToString(ListSerializer(ListProductImageUri.serializer()), it) },
            Json.encodeToString(ListSerializer(ListProductLocation.serializer()), product.locations),
            product.size, product.availability, product.restrictions.joinToString(","),
            pricing?.now, pricing?.was, pricing?.saveAmount, pricing?.priceDescription, pricing?.savePercent, pricing?.comparable,
            pricing?.promotionUri, pricing?.promotionType, pricing?.specialType, pricing?.promoId, pricing?.offerDescription,
            pricing?.offerComparable, pricing?.endsIn, pricing?.saveStatement, pricing?.onlineSpecial,
        )
        deleteListItem(item)
    }

    override suspend fun addAndRemoveShoppingListItemWithProduct(
        items: List<ShoppingListItem>,
        products: List<ShoppingListGenericProduct>,
    ) = db.withTransaction {
        products.forEach { saveGeneric(it) }
        // Items with a positive qty are upserted; qty 0 or less deletes the item row by id.
        items.forEach { if (it.qty > 0) deleteListItem(it) else write("DELETE FROM ShoppingListItem WHERE id = ?", it.id) }
    }

    /**
     * Replaces any generic product with the same name; locations are stored as a JSON array.
     */
    private suspend fun saveGeneric(product: ShoppingListGenericProduct) {
        write("DELETE FROM GenericProduct WHERE name = ?", product.name)
        insert(
            "INSERT INTO GenericProduct (name, locations) VALUES (?, ?)",
            product.name, Json.encodeToString(ListSerializer(ListProductLocation.serializer()), product.locations),
        )
    }

    /**
     * Null when the list has no items or none has a sortId, since max then gives NULL.
     */
    override suspend fun getMaxSortedItem(listId: Long): Int? =
        read("SELECT max(sortId) FROM ShoppingListItem WHERE listId = ?", listId) { if (it.isNull(0)) null else it.getInt(0) }.firstOrNull()

    override suspend fun addShoppingListItemWithSingleProduct(item: ShoppingListItem, product: ShoppingListGenericProduct) =
        db.withTransaction {
            saveGeneric(product)
            deleteListItem(item)
        }

    /**
     * Keeps the rows but zeroes qty, unchecks them and flags them for sync; countListItems then
     * counts 0 for this list.
     */
    override suspend fun clearList(listId: Long) =
        write("UPDATE ShoppingListItem SET qty = 0, status = 'UNCHECKED', requiresSync = 1 WHERE listId = ?", listId)

    /**
     * Deletes the list on the server (by its server id, else the local id), then its items and the
     * list itself locally.
     */
    override suspend fun deleteList(listId: Long): Result<Unit> = runCatching {
        val response = listApi.deleteList(serverIdOf(listId) ?: listId.toString())
        // A non-2xx response becomes an HttpException, so local rows are kept and the Result
        // fails.
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        // The two deletes are separate statements outside any transaction.
        write("DELETE FROM ShoppingListItem WHERE listId = ?", listId)
        write("DELETE FROM ShoppingList WHERE id = ?", listId)
    }

    /**
     * Prices and aisles of the given products for one shopping method and store, cached in
     * storeCache under storeKey, where the list details screen reads them. Unit prices are asked
     * for (qty 1); the screen multiplies them by the item quantities.
     */
    suspend fun getBasketDetails(storeKey: StoreKey, productIds: Set<String>): StoreData {
        // Each product id must parse as Int; otherwise NumberFormatException leaves this method,
        // which has no runCatching.
        val request = BasketDetailsRequest(
            productIds.map { BasketDetailsRequest.BasketItem(it.toInt(), 1, BasketDetailsRequest.BasketItem.Status.UNCHECKED) }
        )
        // Addressed by server id when stored, else by the local id, with storeKey.brateNix.value
        // passed alongside.
        val response = listApi.getBasketDetails(serverIdOf(storeKey.listId) ?: storeKey.listId.toString(), storeKey.brateNix.value, request)
        val pricing = response.items.associateTo(LinkedHashMap()) { it.productId to BasketPricingMapper.toBasketPricing(it.pricing) }
        // Items with no location are left out of the location map, not mapped to null.
        val location = response.items.filter { it.location != null }
            .associateTo(LinkedHashMap()) { it.productId to Location2(it.location!!.aisle, it.location!!.order) }
        return StoreData(storeKey, pricing, location).also { storeCache.entries[storeKey] = it }
    }
}

val CreateListResponse.type: String
    get() = listName

val CreateListResponse.updatedAt: String
    get() = lastUpdated
