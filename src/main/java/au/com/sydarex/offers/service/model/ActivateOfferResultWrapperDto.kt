package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * The result sits under an "Activation" key, so this wrapper is needed to reach it.
 */
data class ActivateOfferResultWrapperDto(
    @JsonKey("Activation")
    val activation: ActivateOfferResultsDto
)
