package com.dorredor.android.core_models.list.relation_models

import kotlinx.serialization.Serializable

/**
 * Decoding needs description and order; aisle, side, facing and shelf default to null.
 */
@Serializable
data class ListProductLocationEntity(
    val aisle: String? = null,
    val aisleSide: String? = null,
    val description: String,
    val facing: Int? = null,
    val order: Double,
    val shelf: Int? = null,
)
