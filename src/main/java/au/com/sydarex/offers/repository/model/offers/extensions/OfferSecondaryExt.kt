/*
 * Maps a secondary offer into the design system's secondary offer UI. It wraps the id and converts
 * the banner, partner and roundel images.
 */
package au.com.sydarex.offers.repository.model.offers.extensions

import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.offers.OfferSecondary
import au.com.sydarex.offers.repository.model.offers.getDetails
import au.com.sydarex.offers.repository.model.toImageInfo

/**
 * isDetails is passed to getDetails as alternateDetailsLogic and defaults to false. The banner and
 * partner images are always converted. A null roundelImage stays null.
 */
internal fun OfferSecondary.toOfferSecondaryUi(isDetails: Boolean = false) =
    SydarexOffersContract.SecondaryOfferUi(
        offerId = SydarexOffersContract.OfferId(id),
        propositionId = propositionId,
        title = title,
        detail = getDetails(
            shortDescription = shortDescription,
            longDescription = longDescription,
            alternateDetailsLogic = isDetails
        ),
        daysLeft = daysLeft,
        terms = terms,
        bannerImage = backgroundImage.toImageInfo(),
        partnerImage = partnerImage.toImageInfo(),
        roundelImage = roundelImage?.toImageInfo()
    )
