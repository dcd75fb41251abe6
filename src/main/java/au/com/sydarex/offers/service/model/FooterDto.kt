package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * Notes are plain strings, unlike the structured paragraphs used in CopyDto.
 */
data class FooterDto(
    @JsonKey("disclaimer")
    val disclaimer: String,
    @JsonKey("notes")
    val notes: List<String>
)
