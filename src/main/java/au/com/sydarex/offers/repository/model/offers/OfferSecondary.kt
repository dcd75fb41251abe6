/*
 * Secondary offer record holding its validity window, text and images; daysLeft is fixed at
 * construction, not kept current.
 */
package au.com.sydarex.offers.repository.model.offers

import au.com.sydarex.offers.repository.model.ImageDetails
import au.com.sydarex.offers.util.getDaysLeft
import java.time.Instant

/**
 * Because copy() passes on the existing daysLeft, copying with a new end leaves daysLeft unchanged
 * unless it is passed too.
 */
data class OfferSecondary(
    internal val id: String,
    internal val propositionId: String,
    internal val start: Instant,
    internal val end: Instant,
    // Defaults to the number of days from now until the offer ends
    internal val daysLeft: Int = getDaysLeft(Instant.now(), end),
    internal val title: String,
    internal val shortDescription: String,
    internal val longDescription: String,
    internal val terms: String,
    internal val backgroundImage: ImageDetails,
    internal val roundelImage: ImageDetails?,
    internal val partnerImage: ImageDetails,
)
