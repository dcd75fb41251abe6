package au.com.sydarex.offers.repository.store.viewcontent

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.repository.model.viewcontent.Settings
import au.com.sydarex.offers.service.model.SettingsDto
import au.com.sydarex.offers.service.model.toSettings
import au.com.sydarex.offers.service.query.ViewContentQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

class SettingsViewContentService(
    private val query: ViewContentQuery.Companion = ViewContentQuery
) : AbstractService<Settings, SettingsDto, Void>(
    Settings::class.java,
    SettingsDto::class.java
) {
    override suspend fun executeRequest(
        payload: Void?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult {
        // Nothing from the call's arguments shapes this request.
        return query.getSettingsContent()
    }

    override suspend fun toDomain(dto: SettingsDto): DtoMapper<Settings> =
        DtoMapper.Success(dto.toSettings())
}
