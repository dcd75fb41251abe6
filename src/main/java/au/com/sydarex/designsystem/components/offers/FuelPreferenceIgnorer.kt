/*
 * Fuel preference callback that discards every preference it receives and does nothing.
 */
package au.com.sydarex.designsystem.components.offers

internal object FuelPreferenceIgnorer : (SydarexMyFuelPreference) -> Unit {
    override fun invoke(preference: SydarexMyFuelPreference) = Unit
}
