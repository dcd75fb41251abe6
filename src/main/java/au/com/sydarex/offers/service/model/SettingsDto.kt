/*
 * Holds the fuel preference settings that Gson reads from the JSON field fuelPreference.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class SettingsDto(

    @SerializedName("fuelPreference")
    val fuelPreference: FuelPreferenceDto
)
