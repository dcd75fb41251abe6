package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * Every field is non-null, so changePrompt, switchLabel and description must all be present.
 */
data class FuelOptionDto(
    @JsonKey("changePrompt")
    val changePrompt: PromptDto,
    @JsonKey("switchLabel")
    val switchLabel: String,
    @JsonKey("description")
    val description: String
)
