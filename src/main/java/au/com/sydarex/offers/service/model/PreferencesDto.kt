/*
 * Gson model of one preference, whose JSON keys preferenceId and enabled become id and isEnabled.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class PreferencesDto(
    @SerializedName("preferenceId") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("enabled") val isEnabled: Boolean
)
