/*
 * Fetches partner configuration through the query object and turns a PartnerConfigDto into
 * PartnerConfig. AbstractService is given both classes plus Void as the payload type, so requests
 * carry no body.
 */
package au.com.sydarex.partner.sdk.config.service

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.partner.sdk.config.repository.model.PartnerConfig
import au.com.sydarex.partner.sdk.config.service.model.PartnerConfigDto
import au.com.sydarex.partner.sdk.config.service.model.toPartnerConfig
import au.com.sydarex.partner.sdk.config.service.query.PartnerConfigQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

internal class PartnerConfigService(
    private val query: PartnerConfigQuery.Companion = PartnerConfigQuery.Companion
) : AbstractService<PartnerConfig, PartnerConfigDto, Void>(
    PartnerConfig::class.java, PartnerConfigDto::class.java
) {
    /**
     * Payload, query parameters and rest parameters are all ignored; the result is whatever
     * query.get() returns.
     */
    override suspend fun executeRequest(
        payload: Void?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult = query.get()


    /**
     * No failure branch exists here: every DTO is converted and wrapped in DtoMapper.Success.
     */
    override suspend fun toDomain(dto: PartnerConfigDto): DtoMapper<PartnerConfig> =
        DtoMapper.Success(dto.toPartnerConfig())


}
