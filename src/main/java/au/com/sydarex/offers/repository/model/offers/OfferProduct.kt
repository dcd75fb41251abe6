/*
 * Immutable offer product record whose image alone may be null, so callers must handle a missing
 * image.
 */
package au.com.sydarex.offers.repository.model.offers

import au.com.sydarex.offers.repository.model.ImageDetails

data class OfferProduct(
    internal val id: Long,
    internal val title: String,
    internal val docketTitle: String,
    internal val subTitle: String,
    internal val description: String,
    internal val image: ImageDetails?,
    internal val terms: String
)
