package app.background

import app.api.ProjectConfigService
import au.com.melmeren.point.api.GlobalConfigResponse
import au.com.melmeren.point.net.engine.LocationStore
import au.com.melmeren.point.net.engine.MessageLogger
import search.SearchDelegatesFactory

class SendPointsJob(
    private val engine: LocationStore,
    private val repository: ProjectConfigService,
    private val callback: SearchDelegatesFactory,
    private val client: MessageLogger,
) {
    suspend fun send() {
        // The API key is read when sending, not when the job is built.
        val apiKey = engine.apiKey
        sendPoints(apiKey, repository, engine, callback, client)
    }
}

/**
 * Fetches the global config again and stores its service URLs under the keys that init uses. A
 * failed or empty response leaves the stored URLs as they are.
 */
private suspend fun sendPoints(
    apiKey: String?,
    repository: ProjectConfigService,
    engine: LocationStore,
    callback: SearchDelegatesFactory,
    client: MessageLogger,
) {
    val response = repository.fetchGlobalConfig(apiKey)
    val body: GlobalConfigResponse? = response.body()
    if (!response.isSuccessful || body == null) {
        client.log("GlobalConfig refresh failed: ${response.code()}")
        return
    }
    engine.preferences.edit()
        .putString("BDUrl", body.pointApiUrl)
        .putString("BDNotificationUrl", body.notificationUrl)
        .putString("BDConfigUrl", body.sdkConfigUrl)
        .apply()
    client.log("GlobalConfig endpoints refreshed")
}
