/*
 * Decodes a carousel payload: a ProductResponse list with required noOfResults and start integers,
 * none with defaults.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CarouselResponse(
    val noOfResults: Int, val results: List<ProductResponse>, val start: Int
)
