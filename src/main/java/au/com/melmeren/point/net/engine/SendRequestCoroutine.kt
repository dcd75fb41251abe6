package au.com.melmeren.point.net.engine

import app.api.ProjectConfigService
import app.background.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.Response

class SendRequestCoroutine(private val configKey: String,
	private val store: ProjectConfigService,
	private val preferences: LocationStore,
	private val networkClient: EngineListener,) {

	suspend fun run() {
		// Creates a new CoroutineDispatchers on every run instead of sharing one.
		val dispatchers = CoroutineDispatchers()
		// The response is handled on the main dispatcher: stored URLs, then the remote config
		// fetch, or the init error.
		@Suppress("UNCHECKED_CAST")
		val handler: suspend CoroutineScope.() -> Unit = try {
			val response: Response<*> = store.fetchGlobalConfig(configKey)
			GlobalConfigFetchAction(response, networkClient, preferences, null) as suspend CoroutineScope.() -> Unit
		} catch (e: Exception) {
			ConfigFailureNotifier(networkClient, e, null) as suspend CoroutineScope.() -> Unit
		}
		withContext(dispatchers.main, handler)
	}
}
