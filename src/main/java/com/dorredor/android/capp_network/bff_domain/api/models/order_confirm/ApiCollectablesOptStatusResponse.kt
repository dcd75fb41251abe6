/*
 * Serializable reply for a collectables opt-status request, holding an optional error part and an
 * optional success part; each defaults to null, so JSON missing either still decodes.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
data class ApiCollectablesOptStatusResponse(
    val error: ApiStatusError? = null,
    val success: ApiStatusSuccess? = null
) {

    /**
     * All fields but message are required when decoding.
     */
    @Serializable
    data class ApiStatusSuccess(
        val customerOptStatus: String,
        val qty: Int,
        val collectableName: String,
        val message: String? = null
    )

    @Serializable
    data class ApiStatusError(
        val message: String,
    )
}
