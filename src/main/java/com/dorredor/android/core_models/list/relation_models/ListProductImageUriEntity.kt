/*
 * Serializable image reference for a list product; when decoding, altText may be absent, but type
 * and uri must be present.
 */
package com.dorredor.android.core_models.list.relation_models

import kotlinx.serialization.Serializable

@Serializable
data class ListProductImageUriEntity(
    val altText : String? = null,
    @JvmField
    val type : String,
    val uri : String,
)
