package au.com.melmeren.point.net.engine

import app.api.ProjectConfigService
import app.background.CoroutineDispatchers
import com.google.android.play.core.assetpacks.z0_2

class SendRequestCoroutine(private val configKey: String,
	private val store: ProjectConfigService,
	private val preferences: LocationStore,
	private val networkClient: EngineListener,) {

	suspend fun run() {
		// Creates a new CoroutineDispatchers on every run instead of sharing one.
		z0_2.c(configKey, store, preferences, networkClient, CoroutineDispatchers())
	}
}
