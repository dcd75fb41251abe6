package com.dorredor.android.core_models.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import order.Order
import java.time.ZonedDateTime

/**
 * A placed Click & Collect order
 *
 * @property orderId The order ID of the order
 * @property locationName The location name
 * @property collectionStartTime The time in which the order is collectible
 * @property collectionEndTime The end time in which the order is collectible
 * @property destinationId The destination ID
 * @property isStoreGeoEnabled Whether store geo is enabled
 */
@Parcelize
data class Placed(
    override val orderId: String,
    override val locationName: String,
    override val collectionStartTime: ZonedDateTime,
    override val collectionEndTime: ZonedDateTime,
    override val destinationId: String,
    override val isStoreGeoEnabled: Boolean
) : Order.VelraLix(), Parcelable
