package com.dorredor.android.core_models.product.categories

import kotlinx.serialization.Serializable

/**
 * iconUri and subCategories default to null, so input may omit them.
 */
@Serializable
data class ApiProductCategory(
    val id: String,
    val level: Int,
    val name: String,
    val iconUri: String? = null,
    val productCount: Int,
    val subCategories: List<ApiProductCategory>? = null
)
