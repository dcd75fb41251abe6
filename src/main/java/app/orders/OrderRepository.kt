/*
 * Loads orders through the orders API, maps them with OrderMapper and keeps the latest list in a
 * replaying shared flow that callers observe through orders. fetchOrders fills that flow, and
 * refreshOrder later patches one entry in it, so a refresh shows only once a list has been
 * emitted. Single-order and detail lookups return their result directly, turning failures into
 * recoverable or unrecoverable domain exceptions. Dismissed order ids are kept as an encoded
 * string list in general preferences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders

import api.OrdersApi as ListItemEntry
import velralix.order.VelraLixOrder as ModelOrder
import velralix.order.PickupStatus
import velralix.order.CnCOrderDetail
import app.ixtevel.FeatureFlagProvider
import app.error.ErrorMapper
import app.order.mapping.OrderMapper
import prefs.GeneralPreferences
import app.text.EnvironmentConfig
import com.dorredor.android.core_models.base_repository.ApiException
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.base_repository.RecoverableException
import com.dorredor.android.core_models.base_repository.UnrecoverableException
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import results.suspendFold
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.ListSerializer as listSerializer

class OrderRepository(
    private val orderMapper: OrderMapper,
    private val ordersApi: ListItemEntry,
    private val domainExceptionMapper: ErrorMapper,
    override val generalPreferences: GeneralPreferences,
    private val featureToggleRepository: FeatureFlagProvider,
    private val json: EnvironmentConfig
) : OrdersRepository {

    /**
     * replay = 1 keeps the last emitted list, which new collectors receive at once and which
     * updateOrderItem reads back from replayCache.
     */
    override val ordersState = MutableSharedFlow<Result<List<ModelOrder>>>(replay = 1)
    override val orders: SharedFlow<Result<List<ModelOrder>>> = ordersState.asSharedFlow()

    override suspend fun fetchOrders() {
        runCatching {
            // Makes a request with fixed arguments (0, 20, all pickup statuses, an empty list).
            // Success emits the mapped list; failure is mapped and thrown instead of emitted, so
            // this path never puts a failure into the flow.
            val result = ordersApi.getList(0, 20, PickupStatus.ALL, emptyList())
            orderMapper.mapListOrder(result.orders)
        }.suspendFold(
            onSuccess = {
                ordersState.emit(Result.success(it))
            },
            onFailure = {
                throw domainExceptionMapper.toDomainException(it)
            }
        )
    }

    /**
     * Unlike fetchOrders, failures come back as Result.failure, mapped first by the error mapper
     * and then by mapDomainException.
     */
    override suspend fun fetchOrder(orderId: String): Result<ModelOrder> {
        return runCatching {
            val result = ordersApi.getById(orderId)
            orderMapper.mapOrder(result)
        }.suspendFold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = {
                Result.failure(mapDomainException(domainExceptionMapper.toDomainException(it)))
            }
        )
    }

    // Mapped like fetchOrder: failures come back as Result.failure.
    override suspend fun fetchOrderDetails(orderId: String): Result<CnCOrderDetail> {
        return runCatching {
            OrderMapper.toOrder(ordersApi.getDetailsById(orderId))
        }.suspendFold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure(mapDomainException(domainExceptionMapper.toDomainException(it))) }
        )
    }

    override suspend fun refreshOrder(orderId: String, pickupStatus: PickupStatus): Result<Unit> {
        return runCatching {
            // Sends pickupStatus.value with the request; the returned order replaces the cached
            // entry, while failures are thrown as in fetchOrders.
            val result = ordersApi.refreshOrderById(orderId, pickupStatus.value)
            orderMapper.mapOrder(result)
        }.suspendFold(
            onSuccess = {
                updateOrderItem(orderId, it)
                Result.success(Unit)
            },
            onFailure = {
                throw domainExceptionMapper.toDomainException(it)
            }
        )
    }

    override fun getDismissedOrders(): List<String> {
        // A missing preference yields an empty list through orEmpty.
        return generalPreferences.getValue("dismissedOrders")?.let {
            json.decodeFromString(listSerializer(StringSerializer), it)
        }.orEmpty()
    }

    override suspend fun dismissOrder(orderId: String) {
        // Read, append, write back: the id is appended even if already present, so repeated
        // dismissals store duplicates.
        val previousStates = getDismissedOrders().toMutableList().apply { add(orderId) }
        val states = json.encodeToString(listSerializer(StringSerializer), previousStates)
        generalPreferences.putValue("dismissedOrders", states)
    }

    /**
     * Network I/O failures and unexpected API errors with status 400 become recoverable; an
     * unexpected error with any other status, for example 500, becomes unrecoverable; every other
     * domain exception passes through unchanged.
     */
    private fun mapDomainException(it: DomainException): DomainException {
        return when (it) {
            is NetworkIOException -> RecoverableException(it.message, it)
            is ApiException.UnexpectedException -> if (it.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                RecoverableException(it.message, it)
            } else {
                UnrecoverableException(it.message, it)
            }
            else -> it
        }
    }

    // Replaces the cached order with the same id and republishes the list.
    private suspend fun updateOrderItem(orderId: String, order: ModelOrder) {
        // With nothing emitted yet, or a failure as the last value, nothing is emitted.
        val orderResult = ordersState.replayCache.lastOrNull()
        orderResult?.getOrNull()?.let {
            val orders = it.toMutableList()
            val index = orders.indexOfFirst { it.orderId == orderId }
            // Example: cached [A, B] with a refreshed B gives [A, B']. If the id is not in the
            // list, or the mapped order carries another id, the unchanged list is still
            // re-emitted.
            if (index >= 0 && order.orderId == orderId) {
                orders[index] = order
            }
            ordersState.emit(Result.success(orders))
        }
    }
}
