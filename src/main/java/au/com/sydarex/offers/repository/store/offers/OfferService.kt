/*
 * Fetches the whole offer list through OffersQuery and converts the OffersDto into OfferSections.
 * It takes no payload, so the request type is Void and no parameters are sent.
 */
package au.com.sydarex.offers.repository.store.offers

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.repository.model.offers.OfferSections
import au.com.sydarex.offers.service.model.OffersDto
import au.com.sydarex.offers.service.model.extensions.toOfferSections
import au.com.sydarex.offers.service.query.OffersQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

class OfferService(
    private val query: OffersQuery.Companion = OffersQuery,
) : AbstractService<OfferSections, OffersDto, Void>(OfferSections::class.java, OffersDto::class.java) {

    override suspend fun executeRequest(
        payload: Void?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult = query.fetch()

    override suspend fun toDomain(dto: OffersDto): DtoMapper<OfferSections> {
        // The extension returns the DtoMapper itself, so whether mapping succeeds or fails is
        // decided there and not here.
        return dto.toOfferSections()
    }
}
