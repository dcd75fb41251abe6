/*
 * Serializable icon name with an optional color that defaults to null when absent.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class Icon(
    val name: String,
    val color: String? = null
)
