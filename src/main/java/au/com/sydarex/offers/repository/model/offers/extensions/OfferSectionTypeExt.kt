/*
 * Maps each offer section type onto the design system's offer group of the same name. Because this
 * when is used as an expression, a new section type will not compile until it is mapped here.
 */
package au.com.sydarex.offers.repository.model.offers.extensions

import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.offers.OfferSectionType

internal fun OfferSectionType.toPageOfferGroup(): SydarexOffersContract.OfferGroup {
    return when (this) {
        OfferSectionType.Activated -> SydarexOffersContract.OfferGroup.Activated
        OfferSectionType.Hidden -> SydarexOffersContract.OfferGroup.Hidden
        OfferSectionType.DigitalFuelDocket -> SydarexOffersContract.OfferGroup.DigitalFuelDocket
        OfferSectionType.Other -> SydarexOffersContract.OfferGroup.Other
    }
}
