/*
 * Pairs a title with an ordered list of ParagraphDto entries read from JSON.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class CopyDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("paragraphs")
    val paragraphs: List<ParagraphDto>
)
