/*
 * Wraps a fuel preference callback in a function object that forwards each preference to it
 * unchanged.
 */
package au.com.sydarex.designsystem.components.offers

internal class FuelPreferenceChangeForwarder(
    private val actionFuelPreferenceChange: (SydarexMyFuelPreference) -> Unit
) : (SydarexMyFuelPreference) -> Unit {
    override fun invoke(preference: SydarexMyFuelPreference) {
        actionFuelPreferenceChange(preference)
    }
}
