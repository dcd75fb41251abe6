/*
 * Describes the network side of a store: executeRequest returns a NetworkResult, and parse turns a
 * successful response's raw text into a DtoMapper. domainKlass and dtoKlass give the runtime
 * classes used for caching and deserialising.
 */
package au.com.sydarex.repository.store

import au.com.sydarex.networking.model.NetworkResult

interface Service<TDomain : Any, TDto : Any, TPayload : Any> {

    suspend fun executeRequest(
        payload: TPayload? = null,
        queryParams: Map<String, String> = emptyMap(),
        restParams: Map<String, String> = emptyMap(),
    ): NetworkResult

    suspend fun parse(rawResponse: String): DtoMapper<TDomain>

    /**
     * Throws unless overridden, and inside AbstractService.parse this exception is caught and
     * reported as ParsingFail.
     */
    suspend fun toDomain(dto: TDto): DtoMapper<TDomain> =
        throw UnsupportedOperationException("${javaClass.name} does not support toDomain fun. Override before use")

    val domainKlass: Class<TDomain>

    val dtoKlass: Class<TDto>
}
