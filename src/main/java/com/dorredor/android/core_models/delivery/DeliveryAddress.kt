/*
 * Describes a delivery address and the fulfillment store serving it, usable both with
 * kotlinx.serialization and as an Android Parcelable.
 */
package com.dorredor.android.core_models.delivery

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Because nickname and isEditable have defaults, decoded input may omit them.
 */
@Serializable
@Parcelize
data class DeliveryAddress(
    val addressId: String,
    val addressType: String,
    val nickname: String? = null,
    val addressLine: String,
    val suburb: String,
    val state: String,
    val postcode: String,
    val isEditable: Boolean = true,
    val fulfillmentStore: FulfillmentStore
) : Parcelable {
    companion object {
        /**
         * Builds a new address with every field copied except fulfillmentStore. It is declared in
         * the companion, so callers outside the class need it imported or in scope.
         */
        fun DeliveryAddress.withFulfillmentStore(fulfillmentStore: FulfillmentStore): DeliveryAddress = DeliveryAddress(
            addressId = addressId,
            addressType = addressType,
            nickname = nickname,
            addressLine = addressLine,
            suburb = suburb,
            state = state,
            postcode = postcode,
            isEditable = isEditable,
            fulfillmentStore = fulfillmentStore
        )
    }
}
