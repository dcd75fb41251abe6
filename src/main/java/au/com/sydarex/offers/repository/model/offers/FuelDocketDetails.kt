/*
 * Holds titles and roundel images for both fuel preferences, plus an optional product whose title
 * and image the helpers add.
 */
package au.com.sydarex.offers.repository.model.offers

import au.com.sydarex.offers.repository.model.ImageDetails

data class FuelDocketDetails(
    internal val pointsTitle: String,
    internal val centsTitle: String,
    internal val pointsRoundelImage: ImageDetails,
    internal val centsRoundelImage: ImageDetails,
    internal val orImage: ImageDetails,
    internal val product: OfferProduct?,
)
