/*
 * Wrapper holding the full list of offer sections as one value.
 */
package au.com.sydarex.offers.repository.model.offers

data class OfferSections(
    val list: List<OfferSection>
)
