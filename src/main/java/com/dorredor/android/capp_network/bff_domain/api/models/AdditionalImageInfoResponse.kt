/*
 * Deserializes the path of one image variant; @JvmField exposes it as a public field.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalImageInfoResponse(
    @JvmField
    val path: String
)
