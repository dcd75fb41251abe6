package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * Carries only the enabled flag, under the same c_2 key that PreferencesDto uses.
 */
data class PreferencesRequestDto(
    @c_2("enabled") val isEnabled: Boolean
)
