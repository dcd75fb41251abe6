/*
 * Maps a fuel preference to a toggle position, with points taking the first option and cents the
 * second.
 */
package au.com.sydarex.designsystem.components.offers.extensions

import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexToggleOption

fun SydarexMyFuelPreference.toSydarexToggleOption() = when (this) {
    SydarexMyFuelPreference.Points -> SydarexToggleOption.OptionOne
    SydarexMyFuelPreference.Cents -> SydarexToggleOption.OptionTwo
}
