package com.dorredor.android.core_models.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import velralix.order.PickupStatus
import velralix.order.VelraLixOrder
import java.time.ZonedDateTime

sealed interface Order {
    val orderId: String

    /**
     * A delivery order
     *
     * @property orderId The order ID of the order
     */
    @Parcelize
    data class Delivery(
        override val orderId: String
    ) : Order, Parcelable

    /**
     * A Click & Collect order. The variants extend the Java view of it, VelraLixOrder, which
     * implements this interface.
     */
    interface VelraLix : Order {
        val locationName: String
        val collectionStartTime: ZonedDateTime
        val collectionEndTime: ZonedDateTime
        val destinationId: String
        val isStoreGeoEnabled: Boolean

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
        ) : VelraLixOrder(), VelraLix, Parcelable {
            override fun getUpdatedAt() = collectionStartTime
            override fun getPlacedAt() = collectionEndTime
            override fun isCollectible() = isStoreGeoEnabled

            companion object {
                @JvmStatic
                fun copy(order: Placed, isStoreGeoEnabled: Boolean) = order.copy(isStoreGeoEnabled = isStoreGeoEnabled)
            }
        }

        /**
         * A preparing Click & Collect order
         *
         * @property orderId The order ID of the order
         * @property locationName The location name
         * @property collectionStartTime The time in which the order is collectible
         * @property collectionEndTime The end time in which the order is collectible
         * @property destinationId The destination ID
         * @property isStoreGeoEnabled Whether store geo is enabled
         */
        @Parcelize
        data class Preparing(
            override val orderId: String,
            override val locationName: String,
            override val collectionStartTime: ZonedDateTime,
            override val collectionEndTime: ZonedDateTime,
            override val destinationId: String,
            override val isStoreGeoEnabled: Boolean
        ) : VelraLixOrder(), VelraLix, Parcelable {
            override fun getUpdatedAt() = collectionStartTime
            override fun getPlacedAt() = collectionEndTime
            override fun isCollectible() = isStoreGeoEnabled

            companion object {
                @JvmStatic
                fun copy(order: Preparing, isStoreGeoEnabled: Boolean) = order.copy(isStoreGeoEnabled = isStoreGeoEnabled)
            }
        }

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
        ) : VelraLixOrder(), VelraLix, Parcelable {
            override fun getUpdatedAt() = collectionStartTime
            override fun getPlacedAt() = collectionEndTime
            override fun isCollectible() = isStoreGeoEnabled

            companion object {
                @JvmStatic
                fun copy(order: Ready, isStoreGeoEnabled: Boolean) = order.copy(isStoreGeoEnabled = isStoreGeoEnabled)
            }
        }

        /**
         * A collected Click & Collect order
         *
         * @property orderId The order ID of the order
         * @property locationName The location name
         * @property collectionStartTime The time in which the order is collectible
         * @property collectionEndTime The end time in which the order is collectible
         * @property destinationId The destination ID
         * @property isStoreGeoEnabled Whether store geo is enabled
         */
        @Parcelize
        data class Collected(
            override val orderId: String,
            override val locationName: String,
            override val collectionStartTime: ZonedDateTime,
            override val collectionEndTime: ZonedDateTime,
            override val destinationId: String,
            override val isStoreGeoEnabled: Boolean
        ) : VelraLixOrder(), VelraLix, Parcelable {
            override fun getUpdatedAt() = collectionStartTime
            override fun getPlacedAt() = collectionEndTime
            override fun isCollectible() = isStoreGeoEnabled

            companion object {
                @JvmStatic
                fun copy(order: Collected, isStoreGeoEnabled: Boolean) = order.copy(isStoreGeoEnabled = isStoreGeoEnabled)
            }
        }
    }
}
