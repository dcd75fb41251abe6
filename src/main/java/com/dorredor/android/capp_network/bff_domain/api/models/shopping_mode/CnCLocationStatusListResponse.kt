/*
 * Holds status entries for several locations; the locations list is required and has no default.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import kotlinx.serialization.Serializable

@Serializable
data class CnCLocationStatusListResponse(
    val locations: List<CnCLocationStatusResponse>
)
