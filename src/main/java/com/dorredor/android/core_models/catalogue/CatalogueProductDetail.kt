/*
 * Models a catalogue item's details for kotlinx.serialization: the item itself, extra SKUs that
 * can each be linked to a Product, and its price entries.
 */
package com.dorredor.android.core_models.catalogue

import com.dorredor.android.core_models.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input take these defaults. additionalSkus and prices have no default, so
 * decoding fails without them.
 */
@Serializable
data class CatalogueProductDetail(
    var additionalSkus: List<AdditionalSku>,
    val comparativeText: String = "",
    val description: String = "",
    @JvmField
    val imageLink: String = "",
    @JvmField
    val itemName: String = "",
    val offerText: String? = "",
    val prices: List<Price>
){

    /**
     * The sku value is read from and written to the key "SKU".
     */
    @Serializable
    data class AdditionalSku(
        @JvmField
        @SerialName("SKU")
        val sku: String = "",
        @JvmField
        val imageLink: String = "",
        @JvmField
        val itemName: String = "",
        @JvmField
        var product: Product? = null
    ){
        companion object
    }

    /**
     * priceSaleSuffix has no default, so its key must be present, though its value may be null.
     */
    @Serializable
    data class Price(
        val priceOptionDesc: String? = "",
        val priceReg: String? = "",
        val priceSale: String? = "",
        val priceSaleDesc: String? = "",
        val priceSaleSuffix: String?
    ){
        companion object
    }
    companion object
}
