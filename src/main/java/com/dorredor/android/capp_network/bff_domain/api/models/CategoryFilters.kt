/*
 * Serializable wrapper that holds a list of CategoryFilter entries.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CategoryFilters(
    val filters: List<CategoryFilter>
)
