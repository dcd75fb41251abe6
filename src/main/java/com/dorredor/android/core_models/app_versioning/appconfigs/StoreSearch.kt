/*
 * Holds store- and locality-search limits, input delay, text lengths, page size and distances,
 * each an optional Int decoded by kotlinx.serialization.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
data class StoreSearch(
    @JvmField
    val recentLocalitiesDisplayLimit: Int? = null,
    @JvmField
    val localitiesSuggestionLimit: Int? = null,
    val storeSearchLimit: Int? = null,
    @JvmField
    val storeDisplayLimit: Int? = null,
    @JvmField
    val recentStoresLimit: Int? = null,
    @JvmField
    val inputDelay: Int? = null,
    @JvmField
    val minChars: Int? = null,
    @JvmField
    val maxChars: Int? = null,
    @JvmField
    val pageSize: Int? = null,
    @JvmField
    val maxListDistance: Int? = null,
    @JvmField
    val maxMapDistance: Int? = null
)
