/*
 * Sync requests reach a shared flow through emitSyncRequest, and a collector started in init
 * debounces them. The collector turns each state into a ListSyncRequest via listDao, saves it
 * remotely through syncListByType, posts the result to listsSyncNotifier and, after a success,
 * reloads the favourites list. saveFavouriteProducts stores the products from favourite list
 * responses and then passes those responses to syncListResponses, which writes each list and its
 * line items locally. A second collector reloads and saves favourites whenever
 * brateNixRepository.methodFlow emits after its first value; both collectors run in the scope
 * taken from coroutineScope.
 */
package app.list.sync

import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import app.entities.ShoppingListEntity
import app.entities.ShoppingListProductData
import app.list.model.MatchScope
import app.list.model.ListSyncRequest
import app.list.model.ListType
import app.listsync.ShoppingListRepository
import app.product.mapping.CategoryLookup
import app.profile.ProfileRepository
import app.session2.ConfigMap
import app.session2.SignalEventStream
import app.shopping4.BrateNixRepository
import app.shoppinglist.dao.ProductDao
import app.shoppinglist.dao.ShoppingListDao
import com.dorredor.android.core_domain.repository.list.SyncListNotFoundException
import com.dorredor.android.core_models.list.ListProductImageUri
import com.dorredor.android.core_models.list.ListProductLocation
import com.dorredor.android.core_models.list.ListProductPricing
import com.dorredor.android.core_models.list.ListProductPricingUnit
import com.dorredor.android.core_models.list.ListProductPurchaseLimits
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse
import appconfig.ConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import logging.Logger

/**
 * The opt-ins are needed for debounce, which is a FlowPreview API, and for flatMapLatest, which is
 * an ExperimentalCoroutinesApi API; coroutineScope is read only in init, to launch the two
 * collectors.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class ShoppingListSyncer(
    private val listDao: ShoppingListDao,
    private val listItemProductDao: ProductDao,
    val listRepository: ShoppingListRepository,
    productResponseMapper: CategoryLookup,
    val configurationRepository: ConfigurationRepository,
    private val profileRepository: ProfileRepository,
    val dispatcherProvider: DispatcherProvider,
    coroutineScope: CoroutineScopes,
    val listsSyncNotifier: SignalEventStream,
    val brateNixRepository: BrateNixRepository,
    val logger: Logger
) : ActionBase {

    /**
     * Sync requests, debounced before they are processed
     * (one is buffered: with none, tryEmit dropped every request while the collector below was subscribed)
     */
    val syncRequests = MutableSharedFlow<ListState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Both collectors start during construction, so requests passed to emitSyncRequest on a
     * constructed instance already have a subscriber.
     */
    init {
        val scope = coroutineScope.scope

        // With debounce(500), a burst keeps only its last state: states emitted at 0, 200 and 600
        // ms yield just the 600 ms state, processed at 1100 ms; states for which listDao returns
        // no request are skipped by mapNotNull.
        syncRequests
            .debounce(500L)
            .mapNotNull { state -> listDao.syncRequestFor(state) }
            .map { request ->
                syncListByType(request.name, request.type, request)
                    // Every result is posted to the list screens, as SyncResultProcessor posts them: the favourites'
                    // pull-to-refresh ends on it (nothing posted, the spinner never stopped).
                    .also { listsSyncNotifier.signals.emit(ConfigMap(null, mapOf(request.name to it))) }
            }
            .flowOn(Dispatchers.Default)
            .distinctUntilChanged()
            .filter { it.isSuccess }
            .mapNotNull { it.getOrNull() }
            .flatMapLatest {
                // flowOn(Dispatchers.Default) moves everything above it, the DAO lookup, the save
                // and the notification included, off the scope's dispatcher; distinctUntilChanged
                // then drops a Result equal to the previous one, so a repeated identical success
                // triggers no reload here.
                flowOf(arrayListOf(listRepository.loadItems(ListType.FAVOURITE.type)))
            }
            .onEach { results ->
                saveFavouriteProducts(results)
            }
            .launchIn(scope)

        // Only emissions after the first one count, and the emitted value itself is never read:
        // each one just triggers a fresh load of the favourites list.
        brateNixRepository
            .methodFlow()
            .drop(1) // Drop initial state
            .flowOn(Dispatchers.IO)
            .onEach {
                // flowOn(Dispatchers.IO) covers only methodFlow upstream; this load and save run
                // on the scope's own dispatcher.
                saveFavouriteProducts(arrayListOf(listRepository.loadItems(ListType.FAVOURITE.type)))
            }
            .launchIn(scope)
    }

    /**
     * Emit a sync request
     * Uses tryEmit to avoid suspending the caller
     */
    override fun emitSyncRequest(state: ListState) {
        // With one extra buffer slot and DROP_OLDEST, tryEmit does not fail: a request still
        // waiting in the buffer is replaced by the newer one, and the Boolean result is ignored.
        syncRequests.tryEmit(state)
    }

    /**
     * Failed results and responses of any type other than FAVOURITE are dropped silently, so a
     * failed load writes no products and no lists.
     */
    suspend fun saveFavouriteProducts(favouriteListResponse: ArrayList<Result<LegacyListSyncResponse>>) {
        val items = favouriteListResponse
            .filter { it.isSuccess }
            .mapNotNull { it.getOrNull() }
            .filter { it.type == ListType.FAVOURITE.type }
        // A response with a null items list contributes nothing, and line items whose product is
        // null are removed by the mapNotNull below.
        val productLocalList = items.flatMap {
            it.items ?: arrayListOf()
        }.map { it.item.product }
        val favouriteProducts = productLocalList.mapNotNull { product ->
            product?.let {
                // The product id is stored as its string form, the same mapped image list fills
                // both image fields, and a null restrictions list becomes an empty one.
                ShoppingListProduct(
                    0,
                    it.id.toString(),
                    it.brand,
                    it.name,
                    it.description,
                    null,
                    null,
                    it.imageUris?.map { uri -> ListProductImageUri(uri.altText, uri.type, uri.uri) },
                    it.imageUris?.map { uri -> ListProductImageUri(uri.altText, uri.type, uri.uri) },
                    it.locations.map { location ->
                        ListProductLocation(
                            location.order,
                            location.facing,
                            location.shelf,
                            location.aisle,
                            location.aisleSide,
                            location.description
                        )
                    },
                    it.purchaseLimits?.let { limits ->
                        ListProductPurchaseLimits(limits.promotionalLimit, limits.retailLimit, limits.allowedQty)
                    },
                    it.pricing?.let { pricing ->
                        ListProductPricing(
                            pricing.now,
                            pricing.was,
                            pricing.saveAmount,
                            pricing.priceDescription,
                            pricing.savePercent,
                            pricing.comparable,
                            pricing.promotionUri,
                            pricing.promotionType,
                            pricing.specialType,
                            pricing.offerDescription,
                            pricing.offerComparable,
                            pricing.endsIn,
                            pricing.saveStatement,
                            pricing.onlineSpecial,
                            pricing.unit?.let { unit ->
                                ListProductPricingUnit(
                                    unit.isWeighted,
                                    unit.ofMeasureQuantity,
                                    unit.price,
                                    unit.quantity,
                                    unit.ofMeasureType,
                                    unit.ofMeasureUnits
                                )
                            },
                            pricing.promoId
                        )
                    },
                    it.size,
                    it.availability,
                    it.restrictions ?: emptyList()
                )
            }
        }
        // batchInsert runs only when at least one product was mapped, but syncListResponses still
        // runs, so favourite lists with no products are still written.
        if (favouriteProducts.isNotEmpty())
            listItemProductDao.batchInsert(favouriteProducts)
        syncListResponses(items)
    }

    suspend fun syncListResponses(dataList: List<LegacyListSyncResponse>) {
        // Copying an existing entity keeps its id and any field not overwritten, and
        // shoppingList.id then becomes the listId of every line item; a null active flag is stored
        // as false.
        dataList.forEach { list ->
            // Look the list up by its remote id first, then fall back to its name
            val existingList = list.listId?.let { listDao.getListByServerId(it) }
                ?: listDao.getListByName(list.name) as ShoppingListEntity?

            val shoppingList = existingList?.copy(
                name = list.name,
                type = list.type,
                isActive = list.active ?: false,
                localVersion = list.lastUpdated,
                serverId = list.listId
            ) ?: ShoppingListEntity(
                name = list.name,
                type = list.type,
                isActive = list.active ?: false,
                localVersion = list.lastUpdated,
                serverId = list.listId
            )

            // Items without a product are dropped; when the response has no items list, lineItems
            // stays null and is passed to insertList as such.
            val lineItems = list.items?.mapNotNull { lineItem ->
                val product = lineItem.item.product
                // itemType and productId are always set or null together, so the check at 213
                // amounts to product != null.
                val itemType: String?
                val productId: String?
                if (product != null) {
                    // Every kept line item gets the SPECIFIC match scope.
                    itemType = MatchScope.SPECIFIC.name
                    productId = product.id.toString()
                } else {
                    itemType = null
                    productId = null
                }
                if (itemType != null && productId != null) {
                    // Quantities are capped at 99: a qty of 150 is stored as 99, while 3 stays 3.
                    ShoppingListProductData(
                        listId = shoppingList.id,
                        productId = productId,
                        type = itemType,
                        status = lineItem.status,
                        quantity = minOf(lineItem.qty, 99),
                        serverId = lineItem.itemId
                    )
                } else null
            }
            // Each list is written together with its line items in a single insertList call, one
            // call per response.
            listDao.insertList(list = shoppingList, items = lineItems)
        }
    }

    /**
     * Save the list; when the remote list is not found, retry with the id of the matching remote list
     */
    suspend fun syncListByType(userId: String, listKey: String, listSyncRequest: ListSyncRequest): Result<Any?> {
        // Profile completeness is read again for each attempt, here and in the retry at 246.
        val item = listRepository.saveListItem(userId, listKey, listSyncRequest, profileRepository.isProfileComplete())
        // Only a SyncListNotFoundException leads to a retry; successes and any other failure are
        // returned unchanged from 248.
        if (item.isFailure && item.exceptionOrNull() is SyncListNotFoundException) {
            // Logic to find the matching list, fetching its current state from the API.
            val retrievedListState = listRepository.loadItems(listSyncRequest.type)

            // The fetched list is used only when both its type and its name match the request; a
            // failed load or a mismatch leaves idMatchedList null.
            val idMatchedList = retrievedListState.getOrNull()?.takeIf { list ->
                list.type == listSyncRequest.type &&
                        list.name == listSyncRequest.name
            }

            // Without a match, listId becomes null rather than keeping the request's old id.
            val updatedListSync = listSyncRequest.copy(
                listId = idMatchedList?.listId,
            )

            // There is one retry at most, and its result is returned whatever it is.
            return listRepository.saveListItem(userId, listKey, updatedListSync, profileRepository.isProfileComplete())
        }
        return item
    }
}
