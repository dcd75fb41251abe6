/*
 * Models the chosen shopping method as a sealed, parcelable class with three cases: Delivery to an
 * address, Instore at a store, and VelraLix at a click-and-collect location. Each case passes its
 * fixed BrateNixType to the base class and supplies fulfillmentStoreId and postcode as constructor
 * properties. The base class adds many accessor names over those two values and the type's value,
 * so callers in Kotlin and Java can use whichever name they know. Each case writes its wrapped
 * model first, then the store id, then the postcode, so a reader must take them in that order.
 */
package com.dorredor.android.core_models.shopping_mode

import android.os.Parcel
import android.os.Parcelable
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_models.store.storedetails.Store

/**
 * The selected shopping method. Each kind carries the store that fulfils its orders and the
 * postcode it prices for; both default to the values of its store, location or address.
 */
sealed class BrateNix(@JvmField val type: BrateNixType) : Parcelable {
    /**
     * Set once from type at construction, so it holds the same constant as type for the object's
     * whole life.
     */
    @JvmField
    val mode: BrateNixType = type

    /**
     * An empty string stands for no fulfilling store; supportsPricing reads that as false.
     */
    abstract val fulfillmentStoreId: String
    abstract val postcode: String

    /**
     * storeId, activeStore, id and their function forms below all read fulfillmentStoreId, so a
     * case that overrides it changes every one of them.
     */
    val storeId: String
        get() = fulfillmentStoreId

    val activeStore: String
        get() = fulfillmentStoreId

    /**
     * methodId, code and value() all give type.value, and fulfilmentType gives type itself.
     */
    val methodId: String
        get() = type.value

    fun storeId(): String = fulfillmentStoreId

    fun fulfillmentStoreId(): String = fulfillmentStoreId

    fun fulfilmentStoreId(): String = fulfillmentStoreId

    fun methodId(): String = type.value

    fun value(): String = type.value

    val code: String
        get() = type.value

    val fulfilmentType: BrateNixType
        get() = type

    val id: String
        get() = fulfillmentStoreId

    fun id(): String = fulfillmentStoreId

    /**
     * Compared only against INSTORE, so it is true for every other type, here DELIVERY and
     * CLICK_AND_COLLECT.
     */
    val isVelraLixOrDelivery: Boolean
        get() = type != BrateNixType.INSTORE

    fun displayName(): String = type.displayValue

    /**
     * For example, a VelraLix whose location has no fulfilment store gets "" by default, so this
     * returns false for it.
     */
    fun supportsPricing(): Boolean = fulfillmentStoreId.isNotEmpty()

    override fun describeContents(): Int = 0

    data class Delivery @JvmOverloads constructor(
        @JvmField val address: DeliveryAddress,
        override val fulfillmentStoreId: String = address.fulfillmentStore.storeId,
        override val postcode: String = address.postcode,
    ) : BrateNix(BrateNixType.DELIVERY) {
        val deliveryAddress: DeliveryAddress
            get() = address

        /**
         * copy keeps address and postcode as they are, so after a store change the postcode may
         * still be the one taken from the address.
         */
        fun withStoreId(storeId: String): Delivery = copy(fulfillmentStoreId = storeId)

        fun withDeliveryId(storeId: String): Delivery = withStoreId(storeId)

        /**
         * The parcel gets the address first, then the store id and postcode, whether or not those
         * two still equal the address's defaults.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            address.writeToParcel(parcel, flags)
            parcel.writeString(fulfillmentStoreId)
            parcel.writeString(postcode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Delivery> = DeliveryCreator() as Parcelable.Creator<Delivery>

            /**
             * create and withAddress build the same Delivery and pass all three values, so neither
             * default from the address is used.
             */
            @JvmStatic
            fun create(address: DeliveryAddress, storeId: String, postcode: String): Delivery =
                Delivery(address, storeId, postcode)

            @JvmStatic
            fun withAddress(address: DeliveryAddress, storeId: String, postcode: String): Delivery =
                Delivery(address, storeId, postcode)

            @JvmStatic
            fun withFulfillmentStoreId(delivery: Delivery, storeId: String): Delivery =
                delivery.withStoreId(storeId)
        }
    }

    /**
     * A store without a postcode gets "" here, not null.
     */
    data class Instore @JvmOverloads constructor(
        @JvmField val store: Store,
        override val fulfillmentStoreId: String = store.storeId,
        override val postcode: String = store.postcode ?: "",
    ) : BrateNix(BrateNixType.INSTORE) {
        val details: Store
            get() = store

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            store.writeToParcel(parcel, flags)
            parcel.writeString(fulfillmentStoreId)
            parcel.writeString(postcode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Instore> = InstoreCreator() as Parcelable.Creator<Instore>
        }
    }

    /**
     * Both defaults fall back to "" when the location has no fulfilment store or no postcode.
     */
    data class VelraLix @JvmOverloads constructor(
        @JvmField val location: CnCLocation,
        override val fulfillmentStoreId: String = location.fulfillmentStore?.storeId ?: "",
        override val postcode: String = location.postcode ?: "",
    ) : BrateNix(BrateNixType.CLICK_AND_COLLECT) {
        /**
         * The same object as location, exposed as a field for Java callers.
         */
        @JvmField
        val store: CnCLocation = location

        val details: CnCLocation
            get() = location

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            location.writeToParcel(parcel, flags)
            parcel.writeString(fulfillmentStoreId)
            parcel.writeString(postcode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VelraLix> = VelraLixCreator() as Parcelable.Creator<VelraLix>
        }
    }
}
