/*
 * Serializable country-of-origin data exposed as Java fields; barPercentage alone is nullable,
 * while the description and three flags are required.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CountryOfOriginResponse(
    @JvmField
    val description: String,
    @JvmField
    val logoRequired: Boolean,
    @JvmField
    val barRequired: Boolean,
    @JvmField
    val boxRequired: Boolean,
    @JvmField
    val barPercentage: Int?
)
