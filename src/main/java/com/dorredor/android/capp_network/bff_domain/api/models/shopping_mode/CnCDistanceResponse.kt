/*
 * Decodes a distance with kotlinx.serialization, and each field falls back to null when it is
 * absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import kotlinx.serialization.Serializable

@Serializable
data class CnCDistanceResponse(
    val description: String? = null,
    val measurement: Double? = null,
    val uom: String? = null
)
