package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.core_models.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without additionalSkus or prices; an absent offerText becomes "", an explicit
 * null stays null.
 */
@Serializable
data class CatalogueProductDetailResponse(
    val additionalSkus: List<AdditionalSkuResponse>,
    val comparativeText: String = "",
    val description: String = "",
    val imageLink: String = "",
    val itemName: String = "",
    val offerText: String? = "",
    val prices: List<PriceResponse>,
) {
    @Serializable
    data class AdditionalSkuResponse(
        @SerialName("SKU") val SKU: String = "",
        val imageLink: String = "",
        val itemName: String = "",
        val product: Product? = null,
    )

    /**
     * priceSaleSuffix has no default, so its key must be present, though it may be null.
     */
    @Serializable
    data class PriceResponse(
        val priceOptionDesc: String? = "",
        val priceReg: String? = "",
        val priceSale: String? = "",
        val priceSaleDesc: String? = "",
        val priceSaleSuffix: String?,
    )
}
