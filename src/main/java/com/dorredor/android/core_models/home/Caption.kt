/*
 * Serializable pair of required HTML text and text color strings.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class Caption(
    val htmlText: String,
    val textColor: String,
)
