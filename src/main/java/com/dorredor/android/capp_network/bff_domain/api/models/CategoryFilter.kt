/*
 * Serializable pairing of a FilterName with its list of string values.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CategoryFilter(
    val name: FilterName,
    val values: List<String>
)
