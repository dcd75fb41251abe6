/*
 * Serializable optional filter and item list; filter maps to serialized key category.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Carousel(
    @SerialName("category") val categoryFilter: CategoryFilter? = null,
    val items: List<String>? = null,
)
