package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class UpdateColesProfileResponse(
    val brateNix: String,
    val storeId: String,
)
