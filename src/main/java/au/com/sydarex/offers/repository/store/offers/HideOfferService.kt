package au.com.sydarex.offers.repository.store.offers

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.service.model.HideOfferRequestDto
import au.com.sydarex.offers.service.query.OffersQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

class HideOfferService(
    private val query: OffersQuery.Companion = OffersQuery,
) : AbstractService<NoData, NoData, HideOfferRequestDto>(NoData::class.java, NoData::class.java) {

    override suspend fun executeRequest(
        payload: HideOfferRequestDto?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult = payload?.let { query.hide(it) } ?: run {
        // A null payload returns an exception result at once without calling query.hide; query and
        // REST parameters are never read.
        return NetworkResult.Exception.Other(IllegalArgumentException("Payload cannot be null"))
    }

    override suspend fun toDomain(dto: NoData): DtoMapper<NoData> {
        return DtoMapper.Success(dto)
    }
}
