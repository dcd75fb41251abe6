package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * The counts are separate fields, so nothing here ties totalCount to offers.size.
 */
data class CategoryDto(
    @JsonKey("id")
    val id: String,
    @JsonKey("name")
    val name: String,
    @JsonKey("totalCount")
    val totalCount: Int,
    @JsonKey("newCount")
    val newCount: Int,
    @JsonKey("offers")
    val offers: List<OfferDto>
)
