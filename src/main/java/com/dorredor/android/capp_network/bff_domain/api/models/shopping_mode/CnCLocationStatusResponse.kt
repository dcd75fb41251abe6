/*
 * Status entry for one location; both the location id and the integer status may be null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import kotlinx.serialization.Serializable

@Serializable
data class CnCLocationStatusResponse(
    val locationId: String?,
    val status: Int?
)
