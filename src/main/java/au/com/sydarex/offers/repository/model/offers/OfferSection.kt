/*
 * Named, typed group of offers; newCount and totalCount are stored as given, not computed from
 * offers.
 */
package au.com.sydarex.offers.repository.model.offers

data class OfferSection(
    internal val id: String,
    val name: String,
    internal val type: OfferSectionType,
    internal val newCount: Int,
    internal val totalCount: Int,
    internal val offers: List<Offer>
)
