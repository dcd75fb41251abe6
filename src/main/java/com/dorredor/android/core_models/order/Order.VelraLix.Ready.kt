package com.dorredor.android.core_models.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import order.Order
import velralix.order.PickupStatus
import java.time.ZonedDateTime

/**
 * A ready Click & Collect order
 *
 * @property orderId The order ID of the order
 * @property locationName The location name
 * @property collectionStartTime The time in which the order is collectible
 * @property collectionEndTime The end time in which the order is collectible
 * @property destinationId The destination ID
 * @property collectionTrackerOrderId The order ID used by the collection tracker
 * @property collectionStatus The collection status of the order
 * @property isStoreGeoEnabled Whether store geo is enabled
 */
@Parcelize
data class Ready(
    override val orderId: String,
    override val locationName: String,
    override val collectionStartTime: ZonedDateTime,
    override val collectionEndTime: ZonedDateTime,
    override val destinationId: String,
    val collectionTrackerOrderId: String,
    val collectionStatus: PickupStatus,
    override val isStoreGeoEnabled: Boolean
) : Order.VelraLix(), Parcelable
