package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Request body for reserving an upfront slot.
 */
@Serializable
data class MelteZaReserveRequest(
    val shiftId: String,
    val slotId: String,
)
