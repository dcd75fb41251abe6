package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Response returned after attempting to reserve an upfront slot.
 *
 * @property error Error details supplied when the reservation fails
 * @property success Reserved slot details when the reservation succeeds
 */
@Serializable
data class MelteZaReserveResponse(
    @JvmField
    val error: UpfrontReserveError? = null,
    @JvmField
    val success: UpfrontReserveSuccess? = null,
)
