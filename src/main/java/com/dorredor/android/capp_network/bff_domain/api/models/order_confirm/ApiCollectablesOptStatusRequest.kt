/*
 * Request body carrying an opt action for a named collectable within a customer segment.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
data class ApiCollectablesOptStatusRequest(
    val customerSegmentId: String,
    val collectableName: String,
    val optAction: String
)
