package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.core_models.product.categories.ApiProductCategory
import kotlinx.serialization.Serializable

/**
 * Decoding fails without noOfResults or results; other fields default to null when absent.
 */
@Serializable
data class ProductSearchResponse(
    val didYouMean: List<String>? = null,
    val keyword: String? = null,
    val noOfResults: Int,
    val resultType: Int? = null,
    val results: List<ProductResponse>,
    val start: Int? = null,
    val filters: List<Filter>? = null,
    val subCategories: List<ApiProductCategory>? = null,
) {
    @Serializable
    data class Filter(
        val name: String,
        val values: List<FilterValue>,
    ) {
        /**
         * Only id may be absent; displayText and count are required.
         */
        @Serializable
        data class FilterValue(
            val id: String? = null,
            val displayText: String,
            val count: Int,
        )
    }
}
