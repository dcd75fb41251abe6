/*
 * Sends a PreferencesRequestDto to update the preference identified by PreferenceId and returns
 * the outcome as a NetworkResult. Both the domain and DTO types are NoData, so no response content
 * is mapped.
 */
package au.com.sydarex.offers.repository.store.preferences

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.repository.model.preferences.PreferenceId
import au.com.sydarex.offers.service.model.PreferencesRequestDto
import au.com.sydarex.offers.service.query.PreferencesQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

/**
 * Save a new preference
 * @property query [PreferencesQuery]
 */
class UpdatePreferencesService(
    private val preferenceId: PreferenceId,
    private val query: PreferencesQuery.Companion = PreferencesQuery
) : AbstractService<NoData, NoData, PreferencesRequestDto>(
    NoData::class.java,
    NoData::class.java
) {
    override suspend fun executeRequest(
        payload: PreferencesRequestDto?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult {
        // A null payload returns straight away, without a network call, as an Other exception
        // result wrapping a NullPointerException.
        return if (payload != null) {
            val result = query.update(payload, preferenceId.id)
            // A null result from query.update gets the same NullPointerException message as a
            // missing payload. The message alone therefore cannot tell the two cases apart.
            return result ?: (NetworkResult.Exception.Other(
                NullPointerException("Payload cannot be null")
            ))
        } else NetworkResult.Exception.Other(NullPointerException("Payload cannot be null"))
    }

    /**
     * The NoData value passes through unchanged inside DtoMapper.Success.
     */
    override suspend fun toDomain(dto: NoData): DtoMapper<NoData> =
        DtoMapper.Success(dto)
}
