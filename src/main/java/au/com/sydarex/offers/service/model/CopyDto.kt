package au.com.sydarex.offers.service.model

import json.JsonKey

/**
 * Title and paragraphs are non-null; the type still allows an empty paragraph list.
 */
data class CopyDto(
    @JsonKey("title")
    val title: String,
    @JsonKey("paragraphs")
    val paragraphs: List<ParagraphDto>
)
