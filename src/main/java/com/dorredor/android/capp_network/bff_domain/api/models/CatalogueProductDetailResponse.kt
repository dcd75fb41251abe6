/*
 * Models a catalogue product detail JSON payload for kotlinx.serialization, with nested lists of
 * extra SKU entries and price entries.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.core_models.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * additionalSkus and prices have no defaults, so decoding fails when either key is absent; missing
 * string keys fall back to empty strings.
 */
@Serializable
data class CatalogueProductDetailResponse(
    @JvmField
    val additionalSkus: List<AdditionalSkuResponse>,
    @JvmField
    val comparativeText: String = "",
    @JvmField
    val description: String = "",
    @JvmField
    val imageLink: String = "",
    @JvmField
    val itemName: String = "",
    @JvmField
    val offerText: String? = "",
    @JvmField
    val prices: List<PriceResponse>,
) {
    /**
     * Reads the SKU value from the upper-case JSON key "SKU".
     */
    @Serializable
    data class AdditionalSkuResponse(
        @JvmField
        @SerialName("SKU") val sku: String = "",
        @JvmField
        val imageLink: String = "",
        @JvmField
        val itemName: String = "",
        @JvmField
        val product: Product? = null,
    )

    /**
     * priceSaleSuffix has no default, so its key must be present, even if its value is null.
     */
    @Serializable
    data class PriceResponse(
        @JvmField
        val priceOptionDesc: String? = "",
        @JvmField
        val priceReg: String? = "",
        @JvmField
        val priceSale: String? = "",
        @JvmField
        val priceSaleDesc: String? = "",
        @JvmField
        val priceSaleSuffix: String?,
    )
}
