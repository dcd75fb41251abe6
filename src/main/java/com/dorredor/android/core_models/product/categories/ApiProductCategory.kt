/*
 * A serializable category tree in which each node may nest its own subCategories; when iconUri and
 * subCategories are absent from the input, they default to null.
 */
package com.dorredor.android.core_models.product.categories

import kotlinx.serialization.Serializable

@Serializable
data class ApiProductCategory(
    @JvmField
    val id: String,
    @JvmField
    val level: Int,
    @JvmField
    val name: String,
    @JvmField
    val iconUri: String? = null,
    @JvmField
    val productCount: Int,
    @JvmField
    val subCategories: List<ApiProductCategory>? = null
)
