/*
 * Describes a store by brand, address, coordinates, phone and distance. Only brandId and storeId
 * lack defaults, so every construction and decoded payload must supply them.
 */
package com.dorredor.android.core_models.shopping_mode.click_and_collect

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@SuppressLint("ParcelCreator")
@Parcelize
@Serializable
data class CnCFulfillmentStore(
    val address: String? = null,
    val brandId: Int,
    val brandName: String? = null,
    val distance: CnCFulfillmentStoreDistance? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val phone: String? = null,
    val postcode: String? = null,
    val state: String? = null,
    val storeId: String,
    val storeName: String? = null,
    val suburb: String? = null
) : Parcelable {
    /**
     * Has no backing field, so it is neither parcelled nor serialized and always mirrors storeId.
     */
    val id: String
        get() = storeId
}
