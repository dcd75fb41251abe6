package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * The Kotlin name isDelayed differs from its key "ActivationRequestDelayed"; renaming the property
 * keeps the mapping.
 */
data class ActivateOfferResultsDto(
    @JsonKey("ActivationRequestDelayed")
    val isDelayed: Boolean
)
