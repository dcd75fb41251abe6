package au.com.sydarex.offers.repository.store.preferences

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.repository.model.preferences.FuelPreference
import au.com.sydarex.offers.repository.model.preferences.PreferenceId
import au.com.sydarex.offers.service.model.PreferencesDto
import au.com.sydarex.offers.service.model.toFuelPreference
import au.com.sydarex.offers.service.query.PreferencesQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

class GetPreferencesService(
    private val preferenceId: PreferenceId,
    private val query: PreferencesQuery.Companion = PreferencesQuery
) : AbstractService<FuelPreference, PreferencesDto, Void>(
    FuelPreference::class.java,
    PreferencesDto::class.java
) {
    override suspend fun executeRequest(
        payload: Void?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult {
        // Only preferenceId.id reaches the request. The payload, queryParams and restParams are
        // not read, so any values a caller passes in have no effect here.
        return query.fetch(preferenceId.id)
    }

    /**
     * The other services here wrap their mapped value in DtoMapper.Success. This one instead
     * returns whatever DtoMapper toFuelPreference produces.
     */
    override suspend fun toDomain(dto: PreferencesDto): DtoMapper<FuelPreference> =
        dto.toFuelPreference()
}
