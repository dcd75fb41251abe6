package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * Holds only the fuel preference block; toSettings turns it into the repository Settings model.
 */
data class SettingsDto(

    @c_2("fuelPreference")
    val fuelPreference: FuelPreferenceDto
)
