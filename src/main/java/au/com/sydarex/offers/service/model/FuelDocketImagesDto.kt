package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * All three images are non-null, so each roundel and the "or" image must be present.
 */
data class FuelDocketImagesDto(
    @JsonKey("pointsRoundelImage")
    val pointsRoundelImage: ImageDto,
    @JsonKey("centsRoundelImage")
    val centsRoundelImage: ImageDto,
    @JsonKey("orImage")
    val orImage: ImageDto
)
