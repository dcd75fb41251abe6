package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot.ApiReservedSlotDetail
import kotlinx.serialization.Serializable

/**
 * Decoded as MelteZaReserveResponse.success; a missing slot makes decoding fail.
 */
@Serializable
data class UpfrontReserveSuccess(
    @JvmField
    val slot: ApiReservedSlotDetail,
)
