package app.coroutine

import api.Layout
import app.error.DomainExceptionMapper
import app.result.recoverFetchResult
import json.Json
import prefs.GeneralPreferences

/**
 * Any error that reaches the recovery step is returned as a failure carrying the exception
 * produced by domainExceptionMapper rather than the raw fetch error.
 */
class LayoutRepository(
    private val layout: Layout,
    private val generalPreferences: GeneralPreferences,
    private val json: Json,
    private val domainExceptionMapper: DomainExceptionMapper
) : LayoutSource {

    /**
     * Fetches the layout for the given key, version and scope and passes the result through the recovery step.
     */
    override suspend fun getLayout(layoutKey: String, layoutVersion: String, layoutScope: String): Result<LayoutGroupData> =
        runCatching {
            layout.fetch(
                layoutKey = layoutKey,
                layoutVersion = layoutVersion,
                layoutScope = layoutScope
            )
        }.recoverFetchResult { error ->
            Result.failure(domainExceptionMapper.map(error))
        }
}
