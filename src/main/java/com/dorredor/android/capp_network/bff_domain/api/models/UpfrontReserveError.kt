package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Decoded as MelteZaReserveResponse.error; errorType is required once error is present.
 */
@Serializable
data class UpfrontReserveError(
    @JvmField
    val errorType: String,
)
