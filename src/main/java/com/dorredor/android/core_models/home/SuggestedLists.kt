/*
 * Serializable model pairing an optional maximum item count with optional tags.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedLists(
    val maxItemCount: Int?,
    val tags: List<String>?,
) {
    companion object;
}
