package au.com.sydarex.identity.ecnt

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

internal class EcntService : AbstractService<Void, Ecnt, EcntDto>(
    domainModel = Ecnt::class.java,
    responseModel = EcntDto::class.java,
) {
    /**
     * Takes no payload, and queryParams and restParams are ignored.
     */
    override suspend fun executeRequest(
        payload: Void?,
        queryParams: MutableMap<String, String>,
        restParams: MutableMap<String, String>,
    ): NetworkResult {
        return EcntQuery.get()
    }

    /**
     * Mapping always succeeds and copies the token unchanged.
     */
    override suspend fun toDomain(dto: EcntDto): DtoMapper<Ecnt> {
        val ecnt = Ecnt(ecnt = dto.ecnt)
        return DtoMapper.Success(item = ecnt)
    }
}
