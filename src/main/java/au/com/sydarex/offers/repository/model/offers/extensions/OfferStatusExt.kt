/*
 * Converts an offer's status into the card state the design system shows. Available, Viewed and
 * Expired all become Default, so the card shows no difference between them.
 */
package au.com.sydarex.offers.repository.model.offers.extensions

import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferState
import au.com.sydarex.offers.repository.model.offers.OfferStatus

internal fun OfferStatus.toOfferState(): OfferState {
    return when (this) {
        OfferStatus.Available -> OfferState.Default
        OfferStatus.Viewed -> OfferState.Default
        OfferStatus.Activated -> OfferState.Activated
        OfferStatus.Hidden -> OfferState.Hidden
        OfferStatus.Expired -> OfferState.Default
    }
}
