package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * Keys here are PascalCase, unlike the camelCase keys of the offer models.
 */
data class ActivateOfferRequestDto(
    @JsonKey("OfferId")
    val offerId: String,
    @JsonKey("PropositionId")
    val propositionId: String
)
