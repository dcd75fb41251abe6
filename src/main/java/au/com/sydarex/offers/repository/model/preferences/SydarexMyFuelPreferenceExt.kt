/*
 * Maps the design-system fuel preference back to the repository enum, the inverse of
 * toSydarexMyFuelPreference.
 */
package au.com.sydarex.offers.repository.model.preferences

import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference

fun SydarexMyFuelPreference.toFuelPreference(): FuelPreference = when (this) {
    SydarexMyFuelPreference.Cents -> FuelPreference.Cents
    SydarexMyFuelPreference.Points -> FuelPreference.Points
}
