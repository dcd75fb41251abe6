package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Only altText may be null; missing type or uri fails decoding.
 */
@Serializable
data class ImageUriResponse(
    val altText: String?,
    val type: String,
    val uri: String
)
