/*
 * Serializable request body that carries the list of SKUs to search by.
 */
package com.dorredor.android.core_models.search.results

import kotlinx.serialization.Serializable

@Serializable
data class SearchBySkusRequest(
    val skus: List<String>,
)
