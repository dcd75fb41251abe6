/*
 * Serializable wrapper for one suggestion's text, used as SearchSuggestions result entries.
 */
package com.dorredor.android.core_models.search.suggestions

import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val text: String
)
