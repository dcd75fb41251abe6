package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a config that omits any of these keys still decodes.
 */
@Serializable
data class ProductSearch(
    val historyLimit: Int? = null,
    val inputDelay: Int? = null,
    val minChars: Int? = null,
    val maxChars: Int? = null,
    val pageSize: Int? = null
)
