/*
 * Holds points and cents title strings, a FuelDocketImagesDto with their images, and an
 * OfferProductDto that is declared nullable.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class FuelDocketDto(
    @SerializedName("pointsTitle")
    val pointsTitle: String,
    @SerializedName("centsTitle")
    val centsTitle: String,
    @SerializedName("images")
    val images: FuelDocketImagesDto,
    @SerializedName("product")
    val product: OfferProductDto?
)
