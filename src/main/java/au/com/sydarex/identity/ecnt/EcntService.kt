/*
 * Connects the ecnt query to the generic service and maps its DTO into the Ecnt domain type.
 */
package au.com.sydarex.identity.ecnt

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

internal class EcntService : AbstractService<Ecnt, EcntDto, Void>(
    domainKlass = Ecnt::class.java,
    dtoKlass = EcntDto::class.java,
) {
    /**
     * Payload and parameters are ignored, so every call issues the same token request.
     */
    override suspend fun executeRequest(
        payload: Void?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>,
    ): NetworkResult {
        return EcntQuery.get()
    }

    /**
     * Copies the token unchanged and always reports success.
     */
    override suspend fun toDomain(dto: EcntDto): DtoMapper<Ecnt> {
        val ecnt = Ecnt(ecnt = dto.ecnt)
        return DtoMapper.Success(domain = ecnt)
    }
}
