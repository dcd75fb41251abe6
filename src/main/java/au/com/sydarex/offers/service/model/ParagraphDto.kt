/*
 * Gson model of a paragraph that pairs a title with a description.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class ParagraphDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
