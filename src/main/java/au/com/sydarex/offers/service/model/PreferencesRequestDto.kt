package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

/**
 * Carries only the enabled flag, under the same SerializedName key that PreferencesDto uses.
 */
data class PreferencesRequestDto(
    @SerializedName("enabled") val isEnabled: Boolean
)
