/*
 * Sends local trolley quantity changes to the server in batches and reconciles local items with
 * the result. The init block starts two coroutines on the engine scope. The first waits until
 * trolley items have been quiet for 1000 ms, then turns items with a pendingQuantity into an
 * UpdateTrolleyRequest and pushes it onto updateQueue. The second takes each request from the
 * queue on Dispatchers.IO and calls trolleyRepository.updateTrolley. A response goes to
 * handleUpdateResponse and any thrown error to handleUpdateError, and both write items back and
 * publish a TrolleyQueueUpdateState on trolleyUpdateNotifier.stateEvents.
 */
package app.trolley3

import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import logging.Logger2
import app.mapping.toTrolleyItem
import app.session2.UiFlags
import app.shopping4.BrateNixRepository
import app.trolley.UpdateTrolleyRequest
import app.trolley.UpdateTrolleyRequestItem
import app.trolley5.TrolleyRepository
import app.ui.cart.CtaUtils
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem
import com.dorredor.android.core_models.trolley.UpdateTrolleyFailedItem
import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.core_service.trolley.PartialUpdateTrolleyFailureException
import com.dorredor.android.core_service.trolley.TrolleyUpdateResponseFailureException
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers

class TrolleyQueueUpdater(coroutineScope: CoroutineScopes,
                          dispatcherProvider: DispatcherProvider,
                          private val trolleyUpdateNotifier: UiFlags,
                          val brateNixRepository: BrateNixRepository,
                          val trolleyRepository: TrolleyRepository,
                          private val logger: Logger2): TrolleyUpdateHandler {
    /**
     * The queue is typed Any, but the consumer below reads it through filterIsInstance, so only
     * UpdateTrolleyRequest values reach the server call.
     */
    val updateQueue = CtaUtils.newMutableFlow<Any>()

    init {
        // Queue pending quantity changes once the trolley has settled for a second
        trolleyRepository.observeTrolleyItems()
                .debounce(1000)
                .onEach {
                    // Only items with a pendingQuantity take part, because settled items have
                    // nothing to send.
                    val update = it.filter {  it.pendingQuantity != null }
                    // When nothing is pending, no request is queued and no network call follows.
                    if (update.isEmpty()) {
                        return@onEach
                    }

                    val request = update.toItemQuantities()
                    updateQueue.emit(request)
                }
                .launchIn(coroutineScope.engine)
        updateQueue
                .filterIsInstance<UpdateTrolleyRequest>()
                .onEach { update ->
                    val location = brateNixRepository.currentMethodName().orEmpty()
                    // getOrThrow turns a failed result into an exception, so failed results and
                    // thrown errors both reach handleUpdateError.
                    try {
                        val updateTrolleyResponse = trolleyRepository.updateTrolley(
                                request = update,
                                storeId = location).getOrThrow()
                        handleUpdateResponse(update, updateTrolleyResponse)
                    } catch (e: Throwable) {
                        handleUpdateError(update, e)
                    }
                }
                .flowOn(Dispatchers.IO)
                .launchIn(coroutineScope.engine)
    }

    /**
     * mapNotNull drops items without a pendingQuantity, so unfiltered lists are accepted. For
     * example, A pending 2 and B pending null give a request holding only A with quantity 2, and
     * an empty list gives a request with no items.
     */
    fun List<TrolleyItem>.toItemQuantities(): UpdateTrolleyRequest {
        return this
            .mapNotNull {
                val pendingQuantity = it.pendingQuantity ?: return@mapNotNull null
                return@mapNotNull UpdateTrolleyRequestItem(
                    it.trolleyItemId,
                    it.productId,
                    pendingQuantity
                )
            }
            .let {
                UpdateTrolleyRequest(it)
            }
    }

    // Clears the pending quantity of items the server rejected
    suspend fun handleFailedItems(failedItems: List<UpdateTrolleyFailedItem>) {
        // An item is reset only when its local pendingQuantity still equals the rejected qty, or
        // when it is newly added (pending 0 and no trolleyItemId). For example, rejected qty 3
        // with local pending 3 clears the pending value. Local pending 5 means the user changed it
        // after sending, so it stays for the next batch.
        failedItems
            .mapNotNull { failedItem ->
                val item = trolleyRepository.findItemById(failedItem.productId)
                val isNewlyAdded =
                    item?.pendingQuantity == 0 && item.trolleyItemId.isNullOrBlank()
                val isIdentical = failedItem.qty == item?.pendingQuantity
                item
                    ?.takeIf { isIdentical || isNewlyAdded }
                    ?.copy(pendingQuantity = null)
            }
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Logging, the write and the error event happen only when at least one item was
                // reset.
                logger.log(PartialUpdateTrolleyFailureException(
                    resetCount = it.size,
                    totalCount = failedItems.size))
                trolleyRepository.updateTrolleyItems(it)
                trolleyUpdateNotifier.stateEvents.tryEmit(TrolleyQueueUpdateState.TrolleyUpdateQueueError)
            }
    }

    suspend fun handleUpdateSuccess(
        itemQuantities: UpdateTrolleyRequest,
        addedItems: List<UpdateTrolleyAddedItem>,
        failedItems: List<UpdateTrolleyFailedItem>
    ) {
        // Requested quantities keyed by productId; if a productId appears twice, associateBy keeps
        // the last one.
        val itemMap = itemQuantities.items.associateBy { it.productId }
        val updatedItems = addedItems
            .mapNotNull { addedItem ->
                val updateItem = addedItem.toTrolleyItem()
                val local = trolleyRepository.findItemById(addedItem.productId)
                // Added items with no local item are dropped. When the server quantity matches the
                // local pending value, the server item is used as it is. When it matches what was
                // requested but the local pending value differs, the user edited the item during
                // the call. For example, requested 2, edited to 4 and confirmed 2 stores quantity
                // 2 with pending 4, so the next batch sends 4.
                when {
                    local == null -> null
                    updateItem.quantity == local.pendingQuantity -> updateItem
                    // Keep the local pending quantity when the server confirmed the requested one
                    updateItem.quantity == itemMap[local.productId]?.itemQty -> {
                        updateItem.copy(pendingQuantity = local.pendingQuantity)
                    }
                    else -> updateItem
                }
            }
        // This is also true when no local item is found, because a null trolleyItemId counts as
        // blank.
        val isAtLeastOneTancItemIncluded = addedItems.any {
            trolleyRepository.findItemById(it.productId)?.trolleyItemId.isNullOrBlank()
        }
        // True when the server confirms a positive qty for an item that is stored locally with
        // quantity 0.
        val isZeroQuantityConfirmed = addedItems.any {
            if (it.qty > 0)
                trolleyRepository.findItemById(it.productId)?.quantity == 0
            else
                false
        }

        val successItems = addedItems.map { it.productId }
        val isNewlyAdded = isAtLeastOneTancItemIncluded || isZeroQuantityConfirmed
        val failedProductIds = failedItems.map { it.productId }
        trolleyUpdateNotifier.stateEvents.tryEmit(TrolleyQueueUpdateState.TrolleyUpdateSuccess(successItems, isNewlyAdded, failedProductIds))
        // The flags above read local items before this write, so they describe the trolley as it
        // was before the response.
        trolleyRepository.updateTrolleyItems(updatedItems)
    }

    suspend fun handleUpdateError(
        itemQuantities: UpdateTrolleyRequest,
        e: Throwable
    ) {
        // Uses the same reset rule as handleFailedItems, applied to every requested item, because
        // the whole request failed.
        itemQuantities
            .items
            .mapNotNull { requestItem ->
                val item = trolleyRepository.findItemById(requestItem.productId)
                val isNewlyAdded =
                    item?.pendingQuantity == 0 && item.trolleyItemId.isNullOrBlank()
                val isIdentical = requestItem.itemQty == item?.pendingQuantity
                item
                    ?.takeIf { isIdentical || isNewlyAdded }
                    ?.copy(pendingQuantity = null)
            }
            .takeIf { it.isNotEmpty() }
            ?.let {
                logger.log(TrolleyUpdateResponseFailureException(
                    failedCount = it.size,
                    totalCount = itemQuantities.items.size,
                    cause = e))
                trolleyRepository.updateTrolleyItems(it)

                // The exception type selects the state. Network and session timeout errors have
                // their own states, and any other error is wrapped with its cause.
                val state = when (e) {
                    is NetworkIOException -> {
                        TrolleyQueueUpdateState.TrolleyUpdateNetworkError
                    }
                    is SessionTimeOutException -> {
                        TrolleyQueueUpdateState.TrolleyUpdateSessionTimeoutError
                    }
                    else -> {
                        TrolleyQueueUpdateState.TrolleyUpdateQueueApiError(e)
                    }
                }
                trolleyUpdateNotifier.stateEvents.tryEmit(state)
            }
    }

    suspend fun handleUpdateResponse(
        itemQuantities: UpdateTrolleyRequest,
        updateTrolleyResponse: UpdateTrolleyResponse
    ) {
        // Added items are written first. handleFailedItems then looks up the rejected items
        // against the updated store.
        handleUpdateSuccess(itemQuantities, updateTrolleyResponse.addedItems, updateTrolleyResponse.failedItems)
        handleFailedItems(updateTrolleyResponse.failedItems)
    }

    companion object {
        /**
         * Lets callers outside the class use the member extension without opening a with(updater)
         * scope themselves.
         */
        fun toItemQuantities(updater: TrolleyQueueUpdater, items: List<TrolleyItem>): UpdateTrolleyRequest =
            with(updater) { items.toItemQuantities() }
    }
}
