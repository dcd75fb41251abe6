/*
 * Wraps a serializable list of CnCLocationResponse entries; the locations key has no default, so
 * it must be present.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import kotlinx.serialization.Serializable

@Serializable
data class CnCLocationListResponse(
    val locations: List<CnCLocationResponse>
)
