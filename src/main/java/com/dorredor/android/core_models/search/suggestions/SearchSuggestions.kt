/*
 * Serializable suggestion payload: a count, a Result list, and an optional correlationId
 * defaulting to null.
 */
package com.dorredor.android.core_models.search.suggestions

import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestions(
    val noOfResults: Int,
    val results: List<Result>,
    val correlationId: String? = null,
)
