package com.dorredor.android.core_models.accounts.coles

import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "brateNix" and "inStore" map to differently named properties; every field
 * defaults to null, so missing keys decode as null.
 */
@Serializable
data class ColesUserProfileShoppingSummary(
    @SerialName("brateNix") val brateNixType: String? = null,
    @SerialName("inStore") val instore: Store? = null,
    val velraLix: CnCLocation? = null,
    val delivery: DeliveryAddress? = null
)
