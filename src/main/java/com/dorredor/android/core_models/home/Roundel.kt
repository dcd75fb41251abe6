/*
 * Serializable roundel with a required image string; align falls back to "center" when absent.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class Roundel(
    val image: String,
    val align: String = "center"
)
