package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * barPercentage is the only nullable field; the three flags cannot decode from null.
 */
@Serializable
data class CountryOfOriginResponse(
    val description: String,
    val logoRequired: Boolean,
    val barRequired: Boolean,
    val boxRequired: Boolean,
    val barPercentage: Int?
)
