package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Neither brateNix nor storeId has a default, so decoding fails if either is missing; the message
 * is optional.
 */
@Serializable
data class UpdateColesProfileResponse(
    val brateNix: String,
    val storeId: String,
    @JvmField
    val message: String? = null,
)
