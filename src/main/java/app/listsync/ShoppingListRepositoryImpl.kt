/*
 * Connects a remote list API with local DAOs for shopping lists, items and products. The remote
 * calls (create, fetch, update items) run on the io dispatcher inside safeApiCall and turn each
 * ApiResult outcome into a Kotlin Result, with failures converted by domainExceptionMapper. Other
 * remote-backed methods use runCatching with mapErrorMessage instead. Local reads convert DAO
 * entities through DortatiaHelpers, passing urlMapper so that product rows get image URLs.
 * saveListItem applies a sync request to local storage according to an action name, and
 * deleteAllLists wipes all data before recreating the default list.
 */
package app.listsync

import api.BasketApi
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import imageurls.ProductImageUrlFactory
import app.list.model.CheckState
import app.list.model.ListSyncRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.ApiListSyncRequest
import app.list.model.ListType
import app.list.model.MatchScope
import app.logging.DortatiaHelpers
import app.product.mapping.CategoryLookup
import app.shopping6.BrateNixType
import app.shoppinglist.dao.ListSyncFlags
import app.shoppinglist.dao.ProductDao
import app.shoppinglist.dao.ShoppingListDao
import app.shoppinglist.dao.ShoppingListProductDao
import app.store.StoreDataCache
import app.ui.cart.CtaUtils
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * listItemGenericProductDao is a constructor parameter only and is not stored as a property, so no
 * method in this class can reach it.
 */
class ShoppingListRepositoryImpl @Inject constructor(
    val listApi: BasketApi,
    val listDao: ShoppingListDao,
    val listItemDao: ShoppingListProductDao,
    private val listItemProductDao: ProductDao,

    listItemGenericProductDao: ListSyncFlags,

    val urlMapper: ProductImageUrlFactory,
    val productResponseMapper: CategoryLookup,
    val domainExceptionMapper: ErrorMapper,
    private val dispatcherProvider: DispatcherProvider,

    private val storeCache: StoreDataCache
) : ShoppingListRepository {

    override suspend fun createList(
        listName: String,
        listType: String,
        isDefault: Boolean,
    ): ShoppingList {
        val list = ShoppingList(
            listName,
            listType,
            isDefault,
        )
        // The insert returns the generated row id
        val id = listDao.insertList(list)
        // The list is copied rather than mutated, so the caller gets a list whose id matches the
        // stored row; if the insert yields 7, the result has id 7 with the same name, type and
        // default flag.
        return list.copy(id = id)
    }

    /**
     * The item and its product go to a single DAO call rather than two separate writes.
     */
    override suspend fun atomicModifyAndInsertItem(item: ShoppingListItem, product: ShoppingListProduct) {
        listItemDao.atomicModifyAndInsertItem(item, product)
    }

    /**
     * Builds the list that deleteAllLists recreates after a wipe: named "My list", of
     * shopping-list type and flagged as default.
     */
    override suspend fun createDefaultList(): ShoppingList =
        createList(
            listName = "My list",
            listType = ListType.SHOPPING_LIST.type,
            isDefault = true
        )

    override suspend fun syncListRemote(
        listName: String,
        listType: String,
        isDefault: Boolean,
    ): Result<ShoppingList> = withContext(dispatcherProvider.io) {
        // isActive, name and type in the result come from the arguments, not from the server
        // response, so local values replace whatever the server echoed back for those three
        // fields.
        return@withContext when (val r = safeApiCall {
            listApi.createList(ApiListSyncRequest(name = listName, type = listType))
        }) {
            is ApiResult.Success -> Result.success(
                r.data.toShoppingList().copy(
                    isActive = isDefault,
                    name = listName,
                    type = listType,
                )
            )
            is ApiResult.ApiError -> Result.failure(domainExceptionMapper.mapApiErrorToDomainError(r))
            is ApiResult.NetworkError -> Result.failure(domainExceptionMapper.mapNetworkErrorToDomainError(DomainError.FetchError("Create Remote List"), r))
        }
    }

    override suspend fun fetchListRemote(listId: Long): Result<ShoppingList> = withContext(dispatcherProvider.io) {
        // Unlike syncListRemote, the server's list is returned unchanged, with no fields
        // overridden.
        return@withContext when (val r = safeApiCall { listApi.getList(listId) }) {
            is ApiResult.Success -> Result.success(r.data.toShoppingList())
            is ApiResult.ApiError -> Result.failure(domainExceptionMapper.mapApiErrorToDomainError(r))
            is ApiResult.NetworkError -> Result.failure(domainExceptionMapper.mapNetworkErrorToDomainError(DomainError.FetchError("Fetch Remote List"), r))
        }
    }

    override suspend fun updateListItems(
        syncType: BrateNixType,
        listName: String,
        listId: Long,
        items: List<ShoppingListItem>,
    ): Result<ShoppingList> = withContext(dispatcherProvider.io) {
        // toMutableList builds a new list, so the request does not share the caller's list object.
        val request = ListSyncRequest(
            listId = listId,
            listItems = items.toMutableList(),
            listName = listName,
            syncType = syncType
        )
        return@withContext when (val r = safeApiCall { listApi.updateListItems(request) }) {
            is ApiResult.Success -> Result.success(r.data.list.toShoppingList())
            is ApiResult.ApiError -> Result.failure(domainExceptionMapper.mapApiErrorToDomainError(r))
            is ApiResult.NetworkError -> Result.failure(domainExceptionMapper.mapNetworkErrorToDomainError(DomainError.FetchError("Update Remote Items"), r))
        }
    }

    override suspend fun getListById(listId: Long): ShoppingList? {
        // Returns null when no row matches; otherwise only the list entity is converted, without
        // its items.
        return listDao.getListById(listId)?.let { DortatiaHelpers.toShoppingList(it) }
    }

    override suspend fun getListByName(listName: String): ShoppingList? {
        return listDao.getListByName(listName)?.let { DortatiaHelpers.toShoppingList(it) }
    }

    override suspend fun updateListItemStatus(
        status: String,
        listId: Long,
        matchScope: MatchScope,
    ): ShoppingListItem? {
        // The match scope is turned into the string form that the DAO query expects before the
        // lookup.
        val type = DortatiaHelpers.toTypeString(matchScope)
        return listItemDao.getListItemByProductOrName(listId, status, type)?.let { DortatiaHelpers.toShoppingListItem(it) }
    }

    override suspend fun getListItems(
        list: ShoppingList,
        filterState: CheckState,
    ): List<ShoppingListItem>? {
        val state = DortatiaHelpers.toStateString(filterState)
        // A null from the DAO stays null here rather than becoming an empty list.
        return listItemDao.getListItems(list.id, state)?.map {
            DortatiaHelpers.toShoppingListEntry(it, urlMapper::createProductImageUrl)
        }
    }

    override fun observeListItems(list: ShoppingList): Flow<List<ShoppingListItem>> =
        listItemDao.observeListItemsWithProducts(list.id).map { entities ->
            entities.map { DortatiaHelpers.toShoppingListEntry(it, urlMapper::createProductImageUrl) }
        }

    override suspend fun findListByName(listName: String): ShoppingListProduct? {
        return listItemProductDao.findProductById(listName)?.let {
            DortatiaHelpers.toShoppingListProduct(it, urlMapper::createProductImageUrl)
        }
    }

    override suspend fun getListSummary(listId: Long): ShoppingList? {
        // Loads the list together with its items and maps both, unlike getListById, which maps
        // only the list.
        return listDao.getListWithItemsById(listId)
            ?.let { DortatiaHelpers.toShoppingListWithItems(it, urlMapper::createProductImageUrl) }
    }

    override suspend fun getAllLists(): List<ShoppingList> {
        return listDao.getAllLists().map { DortatiaHelpers.toShoppingList(it) }
    }

    override suspend fun getShoppingLists(): List<ShoppingList> {
        // Only lists whose type equals the shopping-list type are returned, each with its items.
        return listDao.getListsByType(ListType.SHOPPING_LIST.type)
            .map { DortatiaHelpers.toShoppingListWithItems(it, urlMapper::createProductImageUrl) }
    }

    override suspend fun refreshLists() =
        runCatching { listApi.getListsSummary().lists.map { item -> item.toShoppingList() } }
            .mapErrorMessage { RepositoryErrorMapper.mapRepoError(it) }

    override suspend fun updateProductDetails(
        listId: String,
        prevProduct: String,
        product: String,
    ) = runCatching {
        val list = listApi.updateProductDetails(
            ListSyncRequest(
                listId = listId.toLong(),
                items = listOf(product),
            )
        ).toShoppingList()
        // After sending the new product, the previous product is looked up by name in the returned
        // list, and its quantity and status are written locally.
        val p = list.getItemWithName(prevProduct)
        listDao.updateListItem(
            ListItem(
                quantity = p.quantity,
                listId = list.listId.toLong(),
                status = p.status,
            )
        )
    }.mapErrorMessage { RepositoryErrorMapper.mapRepoError(it) }

    override suspend fun updateListFlag(
        listId: String,
        isDefault: Boolean,
    ) = runCatching {
        // The flag picks one of two endpoints, and the server's reply drives the local write that
        // follows.
        val list = if (isDefault) listApi.setListAsDefault(listId)
        else listApi.setListAsNonDefault(listId)
        val mappedList = list.toShoppingList()
        val existingList = listDao.getListWithItemsById(mappedList.listId.toLong())
        // An existing local row is kept, with isActive, type and name overwritten from the server;
        // without one, a new entity is built from the server list. Either way insertList stores
        // the result.
        listDao.insertList(
            listEntity = existingList?.shoppingList?.copy(
                isActive = isDefault,
                type = mappedList.type,
                name = mappedList.name
            )
                ?: mappedList.copy(isActive = isDefault).toShoppingListWithItems()
        )
    }.mapErrorMessage { RepositoryErrorMapper.mapRepoError(it) }

    override suspend fun saveListItem(
        listName: String,
        actionName: String,
        listSyncRequest: ListSyncRequest,
        removeFromLocal: Boolean,
    ) = runCatching {
        // actionName must match an enum constant exactly; otherwise valueOf throws
        // IllegalArgumentException, which ends up as a failure mapped by ListErrorMapper.
        when (ListAction.Result.valueOf(actionName)) {
            ListAction.Result.CREATE -> {
                // The new list is stored as inactive before its items are written; listData
                // combines the added and the deleted items.
                listDao.insertList(
                    listSyncRequest.toShoppingList().copy(isActive = false).toShoppingListWithItems()
                )
                listItems(
                    listName = listName,
                    listId = listSyncRequest.listId.toLong(),
                    listData = listSyncRequest.items + listSyncRequest.delete,
                    deleteItems = listSyncRequest.delete,
                    addItems = listSyncRequest.items,
                    updateItems = listSyncRequest.update,
                )
            }
            ListAction.Result.ADD -> {
                // Each added item has its list id rewritten to the request's id before insertion.
                listSyncRequest.items.forEach { listDao.insertListItem(it.copy(listId = listSyncRequest.listId.toLong())) }
            }
            ListAction.Result.REMOVE -> {
                // first() on an empty delete or items list throws NoSuchElementException, which is
                // captured as a failure.
                listDao.removeItemFromList(
                    listSyncRequest.delete.first().productId.id,
                    listSyncRequest.items.first().productId.id.toLong()
                )
                listDao.removeItemPermanently(listSyncRequest.delete.first().productId)
            }
            ListAction.Result.DELETE -> {
                // The list row is removed first, then each of its items one by one.
                listDao.removeListPermanently(listSyncRequest.listId.toLong())
                listSyncRequest.listItems.forEach { listDao.removeItemPermanently(it.productId) }
            }
            ListAction.Result.RENAME -> {
                // RENAME and MARK_AS_DEFAULT only log, yet the method still returns the success
                // result below.
                Timber.d("error message=action not supported")
            }
            ListAction.Result.MARK_AS_DEFAULT -> {
                Timber.d("error message=action not supported")
            }
            ListAction.Result.UPDATE -> {
                // The quantity from the first update entry is used for the call; removeFromLocal
                // selects the status-only flag instead of the all-fields flag.
                listDao.updateListItems(
                    listItems = listSyncRequest.update,
                    quantity = listSyncRequest.update.first().quantity.toInt(),
                    flag = (if (removeFromLocal) ListItemUpdateType.STATUS.type else ListItemUpdateType.ALL.type).toInt()
                )
            }
        }
        // Returned for every action whose branch did not throw.
        ListSyncResult(
            status = null,
            message = CtaUtils.UN_DEFINED,
            statusCode = ListSaveStatus.SUCCESS,
            featureCohort = "Addtolist",
            awaitedToken = "",
            uid = ""
        )
    }.mapErrorMessage { ListErrorMapper.mapListError(it) }

    override suspend fun deleteAllLists() {
        // Wiping must come first, because running it after createDefaultList would delete the
        // default list too.
        listDao.deleteAllData()
        // Recreate the default list once everything has been wiped
        createDefaultList()
    }

    override suspend fun deleteListItem(listItem: ShoppingListItem) {
        listItemDao.insertListItem(listItem)
    }
}
