/*
 * Models a product search reply for kotlinx.serialization: results with their count, plus optional
 * suggestions, named filters with counted values, and subcategories.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.core_models.product.categories.ApiProductCategory
import kotlinx.serialization.Serializable

/**
 * Only noOfResults and results have no defaults, so decoding fails if either is absent, while the
 * other fields become null.
 */
@Serializable
data class ProductSearchResponse(
    @JvmField
    val didYouMean: List<String>? = null,
    @JvmField
    val keyword: String? = null,
    @JvmField
    val noOfResults: Int,
    @JvmField
    val resultType: Int? = null,
    @JvmField
    val results: List<ProductResponse>,
    @JvmField
    val start: Int? = null,
    @JvmField
    val filters: List<Filter>? = null,
    @JvmField
    val subCategories: List<ApiProductCategory>? = null,
) {
    /**
     * Both name and values are required when decoding.
     */
    @Serializable
    data class Filter(
        @JvmField
        val name: String,
        @JvmField
        val values: List<FilterValue>,
    ) {
        /**
         * Only id is optional here.
         */
        @Serializable
        data class FilterValue(
            @JvmField
            val id: String? = null,
            @JvmField
            val displayText: String,
            @JvmField
            val count: Int,
        )
    }
}
