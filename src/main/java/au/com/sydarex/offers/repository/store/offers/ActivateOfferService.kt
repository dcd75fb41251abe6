/*
 * Sends an offer-activation request through OffersQuery and maps the wrapped response to an
 * ActivateOfferResult that carries only the delayed flag. A null payload short-circuits to an
 * exception result without calling the query.
 */
package au.com.sydarex.offers.repository.store.offers

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.repository.model.offers.ActivateOfferResult
import au.com.sydarex.offers.service.model.ActivateOfferRequestDto
import au.com.sydarex.offers.service.model.ActivateOfferResultWrapperDto
import au.com.sydarex.offers.service.query.OffersQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

class ActivateOfferService(
    private val query: OffersQuery.Companion = OffersQuery,
) : AbstractService<ActivateOfferResult, ActivateOfferResultWrapperDto, ActivateOfferRequestDto>(
    ActivateOfferResult::class.java,
    ActivateOfferResultWrapperDto::class.java
) {
    override suspend fun executeRequest(
        payload: ActivateOfferRequestDto?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult = payload?.let { query.activate(it) } ?: run {
        // The return inside run exits executeRequest itself, so a null payload yields an exception
        // result wrapping IllegalArgumentException instead of throwing; query and REST parameters
        // are never read.
        return NetworkResult.Exception.Other(IllegalArgumentException("Payload cannot be null"))
    }

    override suspend fun toDomain(dto: ActivateOfferResultWrapperDto): DtoMapper<ActivateOfferResult> {
        // Mapping cannot report failure here: it always returns Success, keeping only
        // activation.isDelayed from the DTO.
        return DtoMapper.Success(ActivateOfferResult(dto.activation.isDelayed))
    }
}
