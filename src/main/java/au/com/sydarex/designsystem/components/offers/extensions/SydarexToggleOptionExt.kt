/*
 * Converts a toggle position back into a domain choice. The first option becomes the first offer
 * or points, and the second option becomes the second offer or cents.
 */
package au.com.sydarex.designsystem.components.offers.extensions

import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexToggleOption

/**
 * This reverses toSydarexToggleOption, so a round trip returns the same choose-your-own option.
 */
fun SydarexToggleOption.toChooseYourOwnOfferOption() = when (this) {
    SydarexToggleOption.OptionOne -> SydarexChooseYourOwnOfferOption.OfferOne
    SydarexToggleOption.OptionTwo -> SydarexChooseYourOwnOfferOption.OfferTwo
}

/**
 * Inverts the fuel-preference mapping, so a preference turned into a toggle option and back comes
 * out unchanged.
 */
fun SydarexToggleOption.toSydarexMyFuelPreference() = when (this) {
    SydarexToggleOption.OptionOne -> SydarexMyFuelPreference.Points
    SydarexToggleOption.OptionTwo -> SydarexMyFuelPreference.Cents
}
