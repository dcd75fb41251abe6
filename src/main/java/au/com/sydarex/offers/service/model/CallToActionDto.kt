package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * Only url may be null; type and label must always be present.
 */
data class CallToActionDto(
    @JsonKey("type")
    val type: String,
    @JsonKey("label")
    val label: String,
    @JsonKey("url")
    val url: String?
)
