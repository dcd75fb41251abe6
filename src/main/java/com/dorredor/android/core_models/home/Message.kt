/*
 * Serializable message holding optional title text and its text colour, both strings.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val title: String? = null,
    val textColor: String? = null
)
