/*
 * Has the same shape as CnCDistanceResponse: description, measurement and uom, each nullable and
 * optional in the JSON.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import kotlinx.serialization.Serializable

@Serializable
data class CnCFulfillmentStoreDistanceResponse(
    val description: String? = null,
    val measurement: Double? = null,
    val uom: String? = null
)
