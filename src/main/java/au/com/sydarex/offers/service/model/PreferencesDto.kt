package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * toFuelPreference reads only isEnabled; id and label do not affect its result.
 */
data class PreferencesDto(
    @c_2("preferenceId") val id: String,
    @c_2("label") val label: String,
    @c_2("enabled") val isEnabled: Boolean
)
