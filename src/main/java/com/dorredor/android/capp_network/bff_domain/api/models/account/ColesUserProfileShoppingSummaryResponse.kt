package com.dorredor.android.capp_network.bff_domain.api.models.account

import com.dorredor.android.capp_network.bff_domain.api.models.delivery.DeliveryAddressResponse
import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationResponse
import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * brateNix is kept as a raw string, and inStore decodes directly into the core Store model.
 * All four fields are nullable.
 */
@Serializable
data class ColesUserProfileShoppingSummaryResponse(
    @SerialName("brateNix") val brateNixType: String?,
    @SerialName("inStore") val instore: Store?,
    val velraLix: CnCLocationResponse?,
    val delivery: DeliveryAddressResponse?
)
