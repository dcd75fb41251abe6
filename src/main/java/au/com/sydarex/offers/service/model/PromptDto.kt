/*
 * Gson model of a prompt that holds a title and a description.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class PromptDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
