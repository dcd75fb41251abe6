/*
 * Serializable image reference; altText may be null, while type and uri must be present when
 * decoding.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageUriResponse(
    @JvmField
    val altText: String?,
    @JvmField
    val type: String,
    @JvmField
    val uri: String
)
