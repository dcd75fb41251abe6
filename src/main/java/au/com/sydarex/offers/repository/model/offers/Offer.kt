/*
 * Holds one offer as an immutable value. It carries the offer's status, type, validity window,
 * images, texts and calls to action, plus an optional fuel docket, an optional secondary offer and
 * in-progress flags.
 */
package au.com.sydarex.offers.repository.model.offers

import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.offers.repository.model.ImageDetails
import au.com.sydarex.offers.util.getDaysLeft
import java.time.Instant

/**
 * daysLeft defaults to getDaysLeft(Instant.now(), end), which is evaluated once at construction.
 * copy() keeps the stored daysLeft, so a copy that changes end must also pass daysLeft.
 */
data class Offer(
    internal val id: String,
    internal val propositionId: String,
    internal val categoryId: String,
    internal val status: OfferStatus,
    internal val type: OfferType,
    internal val start: Instant,
    internal val end: Instant,
    internal val daysLeft: Int = getDaysLeft(Instant.now(), end),
    internal val backgroundImage: ImageDetails,
    internal val roundelImage: ImageDetails?,
    internal val partnerImage: ImageDetails,
    internal val title: String,
    internal val shortDescription: String,
    internal val longDescription: String,
    internal val terms: String,
    internal val primaryCallToAction: OfferCallToAction,
    internal val secondaryCallToAction: OfferCallToAction?,
    internal val fuelDocketDetails: FuelDocketDetails? = null,
    internal val isActivating: Boolean = false,
    internal val isHiding: Boolean = false,
    internal val offerSecondary: OfferSecondary? = null,
    internal val offerOption: SydarexChooseYourOwnOfferOption = SydarexChooseYourOwnOfferOption.OfferOne
)
