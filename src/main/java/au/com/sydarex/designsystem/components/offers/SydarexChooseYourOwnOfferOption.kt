/*
 * Names the two choices, OfferOne and OfferTwo, for choosing between a pair of offers.
 */
package au.com.sydarex.designsystem.components.offers

enum class SydarexChooseYourOwnOfferOption {
    OfferOne,
    OfferTwo
}
