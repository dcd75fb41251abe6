package com.dorredor.android.core_models.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import velralix.order.PickupStatus
import java.time.ZonedDateTime

sealed class Order {
    abstract val orderId: String

    /**
     * A delivery order
     *
     * @property orderId The order ID of the order
     */
    @Parcelize
    data class Delivery(
        override val orderId: String
    ) : Order(), Parcelable

    sealed class VelraLix : Order() {
        abstract val locationName: String
        abstract val collectionStartTime: ZonedDateTime
        abstract val collectionEndTime: ZonedDateTime
        abstract val destinationId: String
        abstract val isStoreGeoEnabled: Boolean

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
        ) : VelraLix(), Parcelable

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
        ) : VelraLix(), Parcelable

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
        ) : VelraLix(), Parcelable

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
        ) : VelraLix(), Parcelable
    }
}
