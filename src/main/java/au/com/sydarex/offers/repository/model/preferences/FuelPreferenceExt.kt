/*
 * Converts the repository fuel preference into the design-system enum for display, and into the
 * request body sent to the service.
 */
@file:JvmName("FuelPreferenceKt")

package au.com.sydarex.offers.repository.model.preferences

import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.offers.service.model.PreferencesRequestDto

fun FuelPreference.toSydarexMyFuelPreference(): SydarexMyFuelPreference = when (this) {
    FuelPreference.Cents -> SydarexMyFuelPreference.Cents
    FuelPreference.Points -> SydarexMyFuelPreference.Points
}

fun FuelPreference.toPreferencesRequestDto(): PreferencesRequestDto {
    // The request carries one flag, which is true for Points and false for Cents.
    return PreferencesRequestDto(this == FuelPreference.Points)
}
