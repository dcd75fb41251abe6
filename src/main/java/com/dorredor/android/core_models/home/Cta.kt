/*
 * Serializable record whose title is required, while colors, url and context default to null when
 * absent from input.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class Cta(
    val title: String,
    val textColor: String? = null,
    val url: String? = null,
    val context: String? = null,
    val backgroundColor: String? = null
)
