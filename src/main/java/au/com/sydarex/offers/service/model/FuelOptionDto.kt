/*
 * Holds a PromptDto for changePrompt along with switch label and description strings, all declared
 * non-null.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class FuelOptionDto(
    @SerializedName("changePrompt")
    val changePrompt: PromptDto,
    @SerializedName("switchLabel")
    val switchLabel: String,
    @SerializedName("description")
    val description: String
)
