/*
 * Finds an offer or a section by id, scanning the sections in order and returning the first match,
 * or null when nothing matches.
 */
package au.com.sydarex.offers.repository.model.offers.extensions

import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.OfferSection
import au.com.sydarex.offers.repository.model.offers.OfferSections

/**
 * When the same offer id appears in several sections, the offer from the earliest section is
 * returned.
 */
internal fun OfferSections.getOffer(id: String): Offer? {
    list.forEach { section ->
        section.offers.forEach { offer ->
            if (offer.id == id) return offer
        }
    }
    return null
}

fun OfferSections.getSection(id: String): OfferSection? {
    list.forEach { section ->
        if (section.id == id) return section
    }
    return null
}
