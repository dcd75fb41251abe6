/*
 * Serializable distance value paired with its description text and unit of measure.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class DistanceResponse(
    val measurement: Double,
    val description: String,
    val uom: String
)
