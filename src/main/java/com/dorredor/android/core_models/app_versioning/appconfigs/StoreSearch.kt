package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

/**
 * All eleven fields are optional and default to null, so partial configs decode. A missing key
 * stays null rather than becoming zero.
 */
@Serializable
data class StoreSearch(
    val recentLocalitiesDisplayLimit: Int? = null,
    val localitiesSuggestionLimit: Int? = null,
    val storeSearchLimit: Int? = null,
    val storeDisplayLimit: Int? = null,
    val recentStoresLimit: Int? = null,
    val inputDelay: Int? = null,
    val minChars: Int? = null,
    val maxChars: Int? = null,
    val pageSize: Int? = null,
    val maxListDistance: Int? = null,
    val maxMapDistance: Int? = null
)
