/*
 * Fuel preference callback that ignores its argument and performs no action.
 */
package au.com.sydarex.designsystem.components.offers

internal object ViewProviderPreferenceIgnorer : (SydarexMyFuelPreference) -> Unit {
    override fun invoke(preference: SydarexMyFuelPreference) = Unit
}
