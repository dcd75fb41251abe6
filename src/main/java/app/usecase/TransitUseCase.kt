/*
 * Marks a ready order as in transit and, when its store has geo tracking enabled, starts location
 * tracking for the order's destination. The status refresh runs first on the io dispatcher, and
 * its result, mapped to the freshest order copy, is what the caller receives. Tracking is
 * attempted only after a successful refresh, and its outcome is logged rather than returned.
 */
package app.usecase

import app.engine2.DispatcherProvider
import logging.Logger2
import app.orders.OrdersRepository
import app.profile.ProfileRepository
import appconfig.ConfigurationRepository
import app.result4.Success
import app.tracking.LocationTrackingManager
import velralix.order.VelraLixOrder
import velralix.order.PickupStatus
import com.dorredor.android.core_models.order.Order
import kotlinx.coroutines.withContext

class TransitUseCase(
    val dispatcherProvider: DispatcherProvider,
    val ordersRepository: OrdersRepository,
    val locationTrackingManager: LocationTrackingManager,
    val profileRepository: ProfileRepository,
    val configRepository: ConfigurationRepository,
    val logger: Logger2,
) : NotifyCustomerOnTheWayUseCase {
    override
    suspend fun startTransit(ready: Order.VelraLix.Ready): Result<VelraLixOrder> =
        withContext(dispatcherProvider.io) {
            // The refreshed order is read from the cache first, then fetched from the server, and
            // finally falls back to the passed-in ready order.
            val order =
                ordersRepository.refreshOrder(orderId = ready.orderId, status = PickupStatus.IN_TRANSIT)
                    .map {
                        // With no order list loaded (order details opened on its own) the order is read back from the server.
                        ordersRepository.cachedOrder(ready.orderId) as? VelraLixOrder
                            ?: ordersRepository.fetchOrder(ready.orderId).getOrNull() as? VelraLixOrder ?: ready
                    }
            // A failed status update returns here, so tracking never starts for it.
            if (order.isFailure) return@withContext order
            val geoEnable = ready.isStoreGeoEnabled
            if (geoEnable) {
                val collectionTrackerOrderId = ready.collectionTrackerOrderId
                // userToken reuses the collection tracker order id. getUserId must return
                // non-null, or the !! throws.
                val props = linkedMapOf(
                    "hs_orderId" to ready.orderId,
                    "profileId" to profileRepository.getUserId()!!,
                    "collectionTrackerOrderId" to collectionTrackerOrderId,
                    "userToken" to collectionTrackerOrderId,
                    "source" to "/grocer.app",
                    "destinationId" to ready.destinationId
                )
                val startBlueDotResult = locationTrackingManager.startTracking(
                    orderId = ready.orderId,
                    destinationId = ready.destinationId,
                    customProperties = props,
                    locConfig = configRepository.localConfig.mobile_config
                )

                logger.log("Bluedot result successful : ${startBlueDotResult is Success}")
            }
            order
        }

}
