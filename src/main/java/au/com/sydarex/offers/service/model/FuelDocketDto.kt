package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * Only product may be null; both titles and the images are required.
 */
data class FuelDocketDto(
    @JsonKey("pointsTitle")
    val pointsTitle: String,
    @JsonKey("centsTitle")
    val centsTitle: String,
    @JsonKey("images")
    val images: FuelDocketImagesDto,
    @JsonKey("product")
    val product: OfferProductDto?
)
