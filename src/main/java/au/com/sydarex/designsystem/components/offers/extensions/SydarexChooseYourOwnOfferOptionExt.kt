/*
 * Maps each choose-your-own offer option to a toggle position, with the first offer going to the
 * first option and the second offer to the second option.
 */
package au.com.sydarex.designsystem.components.offers.extensions

import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexToggleOption

fun SydarexChooseYourOwnOfferOption.toSydarexToggleOption() = when (this) {
    SydarexChooseYourOwnOfferOption.OfferOne -> SydarexToggleOption.OptionOne
    SydarexChooseYourOwnOfferOption.OfferTwo -> SydarexToggleOption.OptionTwo
}
