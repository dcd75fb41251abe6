/*
 * Keeps the local Room shopping lists and their items in step with the server's lists. On
 * construction it starts three coroutines on the session scope: a first summary pass, a collector
 * that runs another summary pass for each value emitted on syncRequests, and a pass that numbers
 * unchecked generic items of anonymous lists. Both summary launches hold listMutex, so those
 * passes run one at a time. A summary pass first folds anonymous local lists into the server's
 * default list, then inserts, deletes and updates local lists from the server summaries, calling
 * syncList for each updated list. syncList sends pending item changes or only fetches, merges the
 * returned items into Room by product and generic id, drops items the server no longer has, and
 * stamps the server version on the list.
 */
package app.listsync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.entities.ShoppingListWithItemsEntity
import app.shoppinglist.dao.ShoppingListItemQuery
import app.shoppinglist.dao.ShoppingListQueryTask
import app.shoppinglist.dao.ShoppingListUpdateTask
import app.shoppinglist.dao.ShoppingListWriteTask
import app.shoppinglist.dao.TransactionCallable
import app.shoppinglist.dao.saveItemEntities
import app.shoppinglist.dao.saveListItems
import app.engine2.DispatcherProvider as AppConfig
import app.engine2.CoroutineScopes as AppScope
import app.auth2.TokenType
import java.util.Objects
import com.dorredor.android.capp_network.bff_domain.api.models.ListSummaryResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncUpdateRequest
import com.dorredor.android.core_models.base_repository.BFFContractViolation
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.shopping_mode.BrateNix
import app.shoppinglist.dao.StoreDao as SelectedStoreDao
import app.shoppinglist.dao.ShoppingListDao as ShoppingListDaoImpl
import app.shoppinglist.dao.ShoppingListProductDao as ShoppingListItemDaoImpl
import app.shoppinglist.dao.ProductDao as SyncCleanupDaoImpl
import app.entities.ShoppingListProductData as ItemEntity
import app.entities.ShoppingListItemWithProductsEntity as ItemWithDetails
import app.entities.ShoppingListEntity as ListEntity
import app.text.EnvironmentConfig as AppEnvironment
import app.ixtevel.FeatureFlagProvider as FeatureFlags
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.store.storedetails.Store
import app.shopping4.StoreDefaults
import app.featureflags.FeatureFlag
import java.io.IOException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import listapi.ShoppingListApi
import listapi.ShoppingListApiCalls
import app.list.model.CheckState as ItemStatus
import app.list.model.MatchScope as ItemType
import app.list.model.ListType
import kotlinx.serialization.json.Json
import logging.Logger2 as Logger
import app.auth3.UserAuthenticatedFunction as ListSyncClient
import prefs.ColesProfilePreferences as LocalStore
import prefs.SharedPreferencesStore as PreferenceReader
import prefs.GeneralPreferences as PreferenceStore
import app.shopping6.BrateNixType as WelvoZoType

/**
 * Ties preferences, the Room DAOs, the list API and logging into one syncer whose work starts as
 * soon as an instance is built.
 */
class ShoppingListSyncer(
    private val settings: PreferenceStore,
    private val localStore: LocalStore,
    private val remoteListSource: SelectedStoreDao,
    val shoppingListRepository: ShoppingListDaoImpl,
    private val itemDao: ShoppingListItemDaoImpl,
    private val cleanupDao: SyncCleanupDaoImpl,
    private val tokenProvider: ShoppingListApi,
    syncApi: ListSyncClient,
    private val configProvider: AppConfig,
    private val sessionProvider: AppScope,
    private val logger: Logger,
    private val environment: AppEnvironment,
    featureFlags: FeatureFlags,
) {
    /**
     * Bumped before each summary pass inside listMutex; the value only tags that pass's log lines.
     */
    var syncAttempt = 0

    private val syncApi: () -> Boolean = syncApi

    val syncState = ListSyncState()

    /**
     * Read once at construction, so a later change to the flag is not seen by this instance; it
     * gates positions for new generic items in syncList.
     */
    private val bulkAddGenericsEnabled = featureFlags.isFlagEnabled(FeatureFlag.DEV_BULK_ADD_GENERICS)

    /**
     * The single extra buffer slot lets one request wait while a pass runs; beyond that emit
     * suspends and tryEmit returns false, and values emitted while nothing collects are lost.
     */
    val syncRequests: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * Serialises summary passes, so the first pass and any requested passes never interleave their
     * reads and writes.
     */
    private val listMutex = Mutex()
    /**
     * Held around the position pass started in init.
     */
    private val itemMutex = Mutex()
    /**
     * Per-list job metadata keyed by local list id; updateListSummaries looks here for a job to
     * force a sync.
     */
    private val syncJobs = LinkedHashMap<Long, ListSyncMeta>()

    /**
     * The three launches run concurrently on the IO dispatcher in the session scope, so their
     * order against each other is not fixed.
     */
    init {
        val scope = sessionProvider.scope
        val dispatcher = kotlinx.coroutines.Dispatchers.IO
        scope.launch(dispatcher) {
            listMutex.withLock { syncShoppingLists(++syncAttempt) }
        }
        scope.launch(dispatcher) {
            // A sync request, e.g. after a cart failure on the list details screen, runs one more pass.
            syncRequests.collect { listMutex.withLock { syncShoppingLists(++syncAttempt) } }
        }
        // Walks the anonymous lists in the order countUnsyncedItems gives, numbering each list's
        // unchecked generic items.
        scope.launch(dispatcher) {
            itemMutex.withLock {
                for (entry in countUnsyncedItems()) {
                    replaceGenericItems(entry.list.id)
                }
            }
        }
    }

    /**
     * Reads the list's items once, and when any unchecked generic item lacks a position, renumbers
     * every unchecked generic item from 0 in id order. For example, ids 7 (position 3), 4 (none)
     * and 9 (position 0) become 4→0, 7→1, 9→2, so positions that were already set are overwritten
     * too.
     */
    private suspend fun replaceGenericItems(listId: Long) {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ShoppingListItem  WHERE listId = ?", 1)
        query.bindLong(1, listId)
        // firstOrNull takes only the first result the Room flow emits, so the table is read once
        // and not observed afterwards; storedItems is null only if the flow yields no value.
        val storedItems = CoroutinesRoom.createFlow(
            itemDao.db,
            false,
            arrayOf("ShoppingListItem"),
            ShoppingListItemQuery(itemDao, query, 1),
        ).firstOrNull() as List<ItemEntity>?

        val generics = storedItems?.filter {
            // type and status are stored as enum names, so they are compared against the names
            // rather than the enum values.
            it.type == ItemType.GENERIC.name && it.status == ItemStatus.UNCHECKED.name
        }

        if (generics != null && generics.any { it.position == null }) {
            // Reassign positions to unchecked generic items when any of them has none
            val items = generics.sortedWith(compareBy<ItemEntity> { it.id }).mapIndexed { index, item ->
                ShoppingListItem(
                    item.id,
                    listId,
                    item.name,
                    ItemType.valueOf(item.type),
                    ItemStatus.valueOf(item.status),
                    item.quantity,
                    item.lineId,
                    index,
                )
            }

            // The whole renumbered set is written in one transaction, so no reader sees half of
            // the new positions.
            itemDao.db.withTransaction { saveListItems(itemDao, items) }
        }
    }

    /**
     * Runs one summary pass; each step reads or writes Room or calls the server, and any failure
     * skips the remaining steps and lands in the catch below.
     */
    private suspend fun syncShoppingLists(attempt: Int) {
        try {
            // true only when an anonymous list was given the server's default list id.
            var synced = migrateAnonymousLists()
            val summaries = tokenProvider.getListSummaries(TokenType.COLES_ACCESS_TOKEN)
            // Read after the migration, so an anonymous list that just received a server id counts
            // as a server list here.
            val localLists = (shoppingListRepository.getListsByType(ListType.SHOPPING_LIST.type) as List<ListEntity>)

            val newLists = findNewLists(summaries, localLists)
            val staleLists = findStaleLists(summaries, localLists)

            // Anonymous lists are dropped once the server reports lists of its own
            val anonymousLists = if (summaries.lists.isNotEmpty()) {
                localLists.filter { it.serverId == null }
            } else {
                emptyList()
            }
            val deletedLists = anonymousLists + staleLists

            // May also emit forceSync on a registered per-list job as a side effect.
            val updatedLists = updateListSummaries(summaries, localLists)

            if (newLists.isNotEmpty()) {
                logger.info("[sync] Creating ${newLists.size} new list(s)")
                CoroutinesRoom.execute(
                    shoppingListRepository.db,
                    true,
                    ShoppingListWriteTask(shoppingListRepository, newLists, 0),
                )
                synced = true
            }

            if (deletedLists.isNotEmpty()) {
                logger.info("[sync] Deleting ${deletedLists.size} existing list(s)")
                // Each deleted list is handled by separate calls, so a failure part way leaves
                // earlier lists already removed.
                for (list in deletedLists) {
                    CoroutinesRoom.execute(
                        shoppingListRepository.db,
                        true,
                        TransactionCallable(shoppingListRepository, list, 1),
                    )
                    itemDao.listById(list.id)
                    CoroutinesRoom.execute(cleanupDao.db, true, DaoTask(2, cleanupDao))
                }
                synced = true
            }

            if (updatedLists.isNotEmpty()) {
                logger.info("[sync] Updating ${updatedLists.size} existing list(s)")
                // The non-null assertion holds because updateListSummaries only returns lists
                // copied with the server's list id. syncList catches its own errors, so one
                // failing list does not stop the others.
                for (list in updatedLists) {
                    CoroutinesRoom.execute(
                        shoppingListRepository.db,
                        true,
                        TransactionCallable(shoppingListRepository, list, 2),
                    )
                    // The list's items follow (the per-list sync jobs that would run it are built by nothing).
                    syncList(list.id, list.serverId!!)
                }
                synced = true
            }

            // The completion line is logged only when some step changed local data.
            if (synced) {
                logger.info("[sync][summary][$attempt] sync complete")
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the launching coroutine still stops; network
            // IOExceptions are only logged, and every other failure is recorded as an error.
            if (e is CancellationException) throw e
            logger.info("[sync][summary][$attempt] sync failed")
            if (e !is IOException) {
                logger.recordError(ListSyncException("List summary sync failed", e))
            }
        }
    }

    /**
     * Sends the list's pending item changes, or only fetches the list when none are pending, then
     * merges the response into Room and records the response version on the list. The server is
     * addressed by serverId, while Room is addressed by the local listId.
     */
    suspend fun syncList(
        listId: Long,
        serverId: String,
    ) {
        try {
            // Only rows flagged requiresSync are sent; the flag is cleared or kept by the merge
            // below.
            val pendingItems = itemDao.getItemsWithDetails(listId).filter { it.item.requiresSync }
            // Each pending row becomes one change carrying its quantity and status. For a row with
            // product 123 and no lineId, addProduct is set and updateItem is null; for a row with
            // lineId L1 and no version, only updateItem(L1, "") is set.
            val pendingChanges = pendingItems.map { details ->
                val item = details.item
                val product = details.product
                val generic = details.generic
                // Items without a line id are not on the server yet and are sent as additions
                val addProduct = product?.let {
                    ListSyncUpdateRequest.ListSyncChange.ListSyncAddProduct(it.productId.toInt())
                        .takeIf { Objects.isNull(item.lineId) }
                }
                val addGeneric = generic?.let {
                    ListSyncUpdateRequest.ListSyncChange.ListSyncAddGenericProduct(it.genericId)
                        .takeIf { Objects.isNull(item.lineId) }
                }
                val updateItem = item.lineId?.let {
                    ListSyncUpdateRequest.ListSyncChange.ListSyncUpdateItem(it, item.version ?: "")
                }
                PendingItemChange(
                    item.id,
                    item.lineId,
                    product?.productId,
                    generic?.genericId,
                    ListSyncUpdateRequest.ListSyncChange(
                        item.quantity,
                        item.status,
                        addProduct,
                        addGeneric,
                        updateItem,
                    ),
                )
            }

            // Decodes the saved delivery address JSON; a decoding failure is not an IOException,
            // so it is recorded as an error by the catch below.
            val brateNix by lazy {
                PreferenceReader.getString(localStore, "deliveryAddress")
                    ?.let { BrateNix.Delivery(Json.decodeFromString(DeliveryAddress.serializer(), it)) as BrateNix }
            }
            val store = remoteListSource.getActiveStores() as Store?
            // The store context comes from the first of these that applies: the selected store
            // with the saved brateNix preference, then brateNix, then the default
            // store in-store. brateNix is lazy and is only evaluated when the first option
            // yields nothing.
            val storeContext = store?.storeId?.let { storeId ->
                PreferenceReader.getString(settings, "brateNix")?.let { SyncStoreContext(storeId, it) }
            } ?: brateNix?.let { SyncStoreContext(it.storeId, it.type.code) }
                ?: SyncStoreContext(StoreDefaults.getDefaultStore().storeId, WelvoZoType.INSTORE.value)

            // With nothing pending a plain fetch is enough; otherwise every change is sent in one
            // request, in the order of pendingItems.
            val response = if (pendingItems.isEmpty()) {
                ShoppingListApiCalls.getList(
                    tokenProvider,
                    serverId,
                    storeContext.storeId,
                    storeContext.brateNix,
                )
            } else {
                ShoppingListApiCalls.patchList(
                    tokenProvider,
                    serverId,
                    storeContext.storeId,
                    storeContext.brateNix,
                    ListSyncUpdateRequest(pendingChanges.map { it.change }),
                )
            }

            // Items with neither a product nor a generic are removed here, so every key below has
            // at least one id.
            val syncResponse = validateListSyncResponse(response)
            // If two pending rows share a product and generic id, associateBy keeps the later one.
            val changesByKey = pendingChanges.associateBy { ItemKey(it.productId, it.genericId) }

            // The list is read again after the network call; if it was removed meanwhile, nothing
            // from the response is written.
            val storedList = shoppingListRepository.getListById(listId) as ShoppingListWithItemsEntity?
            if (storedList == null) {
                logger.info("[sync][list:$listId] didn't find the list after details patch call")
                return
            }

            val storedItems = (storedList.items as List<ItemWithDetails>).associateBy {
                ItemKey(it.product?.productId, it.generic?.genericId)
            }
            // Server product ids are turned into strings so the keys match the string product ids
            // stored locally.
            val remoteItems = syncResponse.items?.associateBy {
                ItemKey(it.product?.id?.toString(), it.generic?.id)
            }

            val mergedItems = ArrayList<ItemWithDetails>()
            // New generic items are placed after the current highest sort id, or from 0 when the
            // list has none; with a maximum of 4 they get 5, 6 and so on.
            var nextPosition = itemDao.getMaxSortId(listId)?.plus(1) ?: 0
            syncResponse.items?.forEach { item ->
                val key = ItemKey(item.product?.id?.toString(), item.generic?.id)
                val pending = changesByKey[key]
                val existing = storedItems[key]
                val merged = if (existing != null) {
                    val change = pending?.change
                    // Compares the row as it is now in Room with the server's copy; a local edit
                    // made after the changes were built makes these differ.
                    val unchangedOnServer =
                        existing.item.quantity == item.quantity && existing.item.status == item.status
                    // If the server echoes the sent quantity and status, the row stays flagged
                    // only when it was edited again locally. For example, quantity 2 sent, 2
                    // returned and the row still 2 clears the flag.
                    if (change != null && change.quantity == item.quantity && change.status == item.status) {
                        // The server accepted the pending change
                        ItemWithDetails.create(
                            existing.item.copy(
                                lineId = item.id,
                                version = item.version,
                                requiresSync = !unchangedOnServer,
                            ),
                            item.product?.let { ListSyncItemMapper.toProductItem(it, existing.product) },
                            item.generic?.let { ListSyncItemMapper.toGenericItem(it) },
                        )
                    } else if (existing.item.version == item.version) {
                        // Same server version: the local quantity and status win
                        ItemWithDetails.create(
                            existing.item.copy(
                                status = existing.item.status,
                                quantity = existing.item.quantity,
                                lineId = item.id,
                                version = item.version,
                                requiresSync = !unchangedOnServer,
                            ),
                            item.product?.let { ListSyncItemMapper.toProductItem(it, existing.product) },
                            item.generic?.let { ListSyncItemMapper.toGenericItem(it) },
                        )
                    } else {
                        // The server version moved and no matching change was sent, so the
                        // server's quantity and status replace the local ones and the row counts
                        // as synced.
                        ItemWithDetails.create(
                            existing.item.copy(
                                status = item.status,
                                quantity = item.quantity,
                                lineId = item.id,
                                version = item.version,
                                requiresSync = false,
                            ),
                            item.product?.let { ListSyncItemMapper.toProductItem(it, existing.product) },
                            item.generic?.let { ListSyncItemMapper.toGenericItem(it) },
                        )
                    }
                } else {
                    logger.warn("[sync][list:$listId] Appear to be a new item ${item.id}")
                    val product = item.product?.let { ListSyncItemMapper.toProductItem(it, null) }
                    val generic = item.generic?.let { ListSyncItemMapper.toGenericItem(it) }
                    // Only unchecked items with no product get a position, and only when the flag
                    // was on at construction.
                    val assignPosition = bulkAddGenericsEnabled &&
                        Objects.isNull(item.product) &&
                        item.status == ItemStatus.UNCHECKED.name
                    // A product item is named by its product id and a generic item by its generic
                    // id.
                    val name = product?.productId ?: generic?.genericId ?: ""
                    val type = if (product != null) ItemType.SPECIFIC else ItemType.GENERIC
                    // Each qualifying new item takes the next number in response order, so two new
                    // unchecked generics after a maximum of 4 get 5 and 6, and other new items get
                    // no position.
                    val position = if (assignPosition) nextPosition++ else null
                    ItemWithDetails(
                        ItemEntity(
                            listId = listId,
                            name = name,
                            type = type.name,
                            status = item.status,
                            quantity = item.quantity,
                            lineId = item.id,
                            version = item.version,
                            requiresSync = false,
                            position = position,
                        ),
                        product,
                        generic,
                    )
                }
                mergedItems.add(merged)
            }
            // Existing and new rows from the response are saved together after the loop.
            itemDao.saveItemsWithDetails(mergedItems)

            // Synced items that the server no longer returns
            val removedItems = (shoppingListRepository.getListById(listId) as ShoppingListWithItemsEntity?)?.items?.let { it as List<ItemWithDetails> }?.filter { details ->
                details.item.lineId != null && (
                    remoteItems.isNullOrEmpty() ||
                        remoteItems[ItemKey(details.product?.productId, details.generic?.genericId)] == null
                    )
            }?.takeIf { it.isNotEmpty() }

            if (removedItems != null) {
                val deletedItems = ArrayList<ItemEntity>()
                for (details in removedItems) {
                    val change = changesByKey[ItemKey(details.product?.productId, details.generic?.genericId)]?.change
                    // The sent change removed the item (quantity 0), but the row now holds a
                    // positive quantity, so the user re-added it after the change was built.
                    // Clearing lineId makes the next syncList send it as an addition.
                    if (change != null && change.quantity == 0 && details.item.quantity > 0) {
                        // Still wanted locally: send it again as a new item
                        itemDao.db.withTransaction {
                            saveItemEntities(
                                itemDao,
                                details.item.copy(lineId = null, version = null, requiresSync = true),
                                details.product,
                                details.generic,
                            )
                        }
                    } else {
                        deletedItems.add(details.item)
                    }
                }
                // Every removed row not re-added is deleted in one call.
                itemDao.deleteItems(deletedItems)
                CoroutinesRoom.execute(cleanupDao.db, true, DaoTask(2, cleanupDao))
            }

            // Stores the response version as both version and syncedVersion, which
            // updateListSummaries later compares against the server summary. The other fields come
            // from the copy read before the merge.
            CoroutinesRoom.execute(
                shoppingListRepository.db,
                true,
                TransactionCallable(
                    shoppingListRepository,
                    storedList.shoppingList.copy(
                        syncedVersion = syncResponse.version,
                        version = syncResponse.version,
                    ),
                    2,
                ),
            )
            logger.info("[sync][list:$listId] sync complete")
        } catch (e: Throwable) {
            // Same handling as the summary pass, with the server id added to recorded errors.
            if (e is CancellationException) throw e
            logger.info("[sync][list:$listId] sync failed")
            if (e !is IOException) {
                logger.recordError(ListSyncException("List sync failed [serverId:$serverId]", e))
            }
        }
    }

    /**
     * Keeps the anonymous list with the most items, using the lowest id on ties, and passes each
     * other anonymous list to the item and list DAO calls below. Returns null when there are no
     * anonymous lists.
     */
    private suspend fun mergeDuplicateLists(): ListWithCount? {
        val lists = countUnsyncedItems()
        val primary = lists.firstOrNull()
        if (lists.size <= 1) {
            return primary
        }
        // Only the first anonymous list is kept
        for (entry in lists) {
            // The assertion cannot fail here, because the list has more than one entry.
            if (entry.list.id != primary!!.list.id) {
                itemDao.listById(entry.list.id)
                CoroutinesRoom.execute(
                    shoppingListRepository.db,
                    true,
                    ShoppingListUpdateTask(shoppingListRepository, entry.list.id, 0),
                )
            }
        }
        return primary
    }

    /**
     * Pairs each list with no server id with its item count from countListItems. The two sorts are
     * stable, so the second keeps ascending id among equal counts: (id1, 2), (id3, 5), (id2, 5)
     * becomes id2, id3, id1.
     */
    private suspend fun countUnsyncedItems(): List<ListWithCount> {
        val anonymousLists = (shoppingListRepository.getListsByType(ListType.SHOPPING_LIST.type) as List<ListEntity>)
            .filter { it.serverId == null }
        val counted = ArrayList<ListWithCount>(anonymousLists.size)
        for (list in anonymousLists) {
            counted.add(ListWithCount(list, itemDao.countListItems(list.id) as Int))
        }
        return counted
            .sortedWith(compareBy<ListWithCount> { it.list.id })
            .sortedWith(compareByDescending<ListWithCount> { it.itemCount })
    }

    /**
     * Server lists that no local list holds by server id become new non-default local lists
     * carrying the server's name, version and id. Anonymous local lists are never matched.
     */
    private fun findNewLists(
        response: ListSummaryResponse,
        localLists: List<ListEntity>,
    ): List<ListEntity> {
        val localListsMap = localLists.filter { it.serverId != null }.associateBy { it.serverId }

        val newLists = mutableListOf<ListEntity>()

        for (list in response.lists) {
            if (!localListsMap.containsKey(list.listId)) {
                val newList = ListEntity(
                    name = list.name,
                    type = ListType.SHOPPING_LIST.type,
                    isDefault = false,
                    version = list.version,
                    serverId = list.listId,
                )
                newLists.add(newList)
            }
        }

        return newLists
    }

    /**
     * Local lists that have a server id which the summaries no longer contain; anonymous lists are
     * never returned here.
     */
    private fun findStaleLists(
        response: ListSummaryResponse,
        localLists: List<ListEntity>,
    ): List<ListEntity> {
        val serverListsMap = response.lists.associateBy { it.listId }

        val deletedLists = mutableListOf<ListEntity>()

        val iterator = localLists.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            if (list.serverId != null && !serverListsMap.containsKey(list.serverId)) {
                deletedLists.add(list)
            }
        }

        return deletedLists
    }

    /**
     * Returns copies of the local lists the summaries match, with the server's name, version and
     * id. A list whose syncedVersion equals the server version is included only while it has rows
     * flagged requiresSync. For example, syncedVersion 5 with server 5 and nothing pending is
     * skipped, while server 6 is included.
     */
    private suspend fun updateListSummaries(
        response: ListSummaryResponse,
        localLists: List<ListEntity>,
    ): List<ListEntity> {
        val localListMap = localLists.filter { it.serverId != null }.associateBy { it.serverId }

        val updatedLists = mutableListOf<ListEntity>()

        val iterator = response.lists.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            val existing = localListMap[list.listId] ?: continue

            if (existing.syncedVersion == list.version) {
                // Unchanged on the server: only update when local items still need syncing
                val query = RoomSQLiteQuery.acquire(
                    "SELECT COUNT(*) FROM ShoppingListItem list where listId = ? AND requiresSync = 1",
                    1,
                )
                query.bindLong(1, existing.id)
                // The count query runs outside a transaction; its result is cast to Boolean, and
                // anything but true (false or null) skips the list.
                val hasPendingItems = CoroutinesRoom.execute(
                    shoppingListRepository.db,
                    false,
                    CancellationSignal(),
                    ShoppingListQueryTask(shoppingListRepository, query, 12),
                ) as Boolean?
                if (hasPendingItems != true) {
                    continue
                }
            }

            // When the stored version already matches the server, a registered job for this list
            // is nudged; tryEmit drops the signal rather than wait if it cannot be taken.
            if (existing.version == list.version) {
                val job = this.syncJobs[existing.id]
                job?.forceSync?.tryEmit(Unit)
            }

            val updatedList = existing.copy(name = list.name, version = list.version, serverId = list.listId)
            updatedLists.add(updatedList)
        }

        return updatedLists
    }

    /**
     * Attaches the primary anonymous list to the server's default list when no local list already
     * holds that id, and returns true. When one already does, every anonymous list is removed
     * instead. Nothing happens when there are no anonymous lists or the primary has no items.
     */
    private suspend fun migrateAnonymousLists(): Boolean {
        val primary = mergeDuplicateLists() ?: return false
        val list = primary.takeIf { it.itemCount > 0 }?.list ?: return false

        logger.info("[sync][list:${list.name}] Retrieving default listId")
        val summary = tokenProvider.getDefaultList(TokenType.COLES_ACCESS_TOKEN)
        val localLists = (shoppingListRepository.getListsByType(ListType.SHOPPING_LIST.type) as List<ListEntity>)

        if (localLists.none { it.serverId == summary.listId }) {
            logger.info("[sync][list:${list.name}] Updating anonymous list with listId")
            val updatedList = ListEntity(
                id = list.id,
                name = summary.name,
                type = ListType.SHOPPING_LIST.type,
                isDefault = list.isDefault,
                version = summary.version,
                serverId = summary.listId,
            )
            CoroutinesRoom.execute(
                shoppingListRepository.db,
                true,
                TransactionCallable(shoppingListRepository, updatedList, 2),
            )
            return true
        }

        // Read after the merge, so this includes the primary list too.
        val anonymousLists = localLists.filter { it.serverId == null }

        logger.info("[sync] ListId exists. Deleting all anonymous lists")

        for (anonymousList in anonymousLists) {
            itemDao.listById(anonymousList.id)
            CoroutinesRoom.execute(
                shoppingListRepository.db,
                true,
                TransactionCallable(shoppingListRepository, anonymousList, 1),
            )
        }

        // Returns false even though lists were removed, so the summary pass logs completion only
        // if its own steps change something.
        return false
    }

    /**
     * Drops items that have neither a product nor a generic and records up to three of their ids
     * as a contract violation. For items A (product), B (neither) and C (generic), it returns A
     * and C and reports B. A null item list stays null.
     */
    private fun validateListSyncResponse(originalResponse: ListSyncResponse): ListSyncResponse {
        val partitioned = originalResponse.items?.partition { it.product == null && it.generic == null }
        val missingDetails = partitioned?.first
        val validItems = partitioned?.second

        if (!missingDetails.isNullOrEmpty()) {
            val sampleIds = missingDetails.take(3).joinToString(",", transform = { it.id })
            val violation = BFFContractViolation(
                "[sync][list:${originalResponse.listId}] Both generic and product fields missing. Sample ids: $sampleIds",
            )
            this.logger.recordError(violation)
        }

        return ListSyncResponse(
            originalResponse.listId,
            originalResponse.listName,
            originalResponse.version,
            validItems,
        )
    }
}
