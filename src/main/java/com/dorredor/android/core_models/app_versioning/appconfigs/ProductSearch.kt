/*
 * Holds product-search settings decoded by kotlinx.serialization from app configuration.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload omitting keys still decodes.
 */
@Serializable
data class ProductSearch(
    @JvmField
    val historyLimit: Int? = null,
    @JvmField
    val inputDelay: Int? = null,
    @JvmField
    val minChars: Int? = null,
    @JvmField
    val maxChars: Int? = null,
    @JvmField
    val pageSize: Int? = null
)
