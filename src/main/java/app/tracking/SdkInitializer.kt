package app.tracking

import app.api.ApiFactory
import au.com.melmeren.point.BDAuthenticationError
import au.com.melmeren.point.net.engine.h1_2
import au.com.melmeren.point.net.engine.m1_2
import au.com.melmeren.point.net.engine.m2_2
import au.com.melmeren.point.net.engine.v_2
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SdkInitializer(
    private val tracker: TrackingController,
    private val apiKey: String,
    private val retryOnFail: Boolean = false,
) {
    suspend fun run() {
        // Suspends until InitResultCallback resumes the continuation, so if the callback never
        // fires, run() never returns.
        suspendCoroutine<Unit> { continuation ->
            tracker.logger.log("Bluedot sdk initialising")

            val callback = InitResultCallback(tracker, retryOnFail, continuation)

            val serviceManager = tracker.serviceManager
            // An SDK that is already initialised is reported through the same callback as an
            // error, so callers handle only one resume path.
            if (serviceManager.a.j()) {
                callback.onInitResult(BDAuthenticationError("Bluedot SDK already initialized"))
            } else {
                val engine = serviceManager.a
                val previousScope = engine.l
                // The scope from any earlier attempt is cancelled before the new one replaces it
                // in engine.l.
                if (previousScope != null) {
                    previousScope.b.cancel(null)
                }

                val storeProvider = m1_2.b
                val engineContext = engine.b
                val storeClient = storeProvider.getSharedClient(engineContext)
                // The key is stored with IsBDAuthenticated set to false before the request starts.
                // apply() writes asynchronously.
                storeClient.a.edit()
                    .putString("BDAPIKey", apiKey)
                    .putBoolean("IsBDAuthenticated", false)
                    .apply()

                val handler = h1_2(engine, callback, storeClient)

                val scope = v_2(1)
                engine.l = scope

                val configStore = storeProvider.getSharedClient(engineContext)
                // A stored BDGlobalConfigUrl overrides the default base URL.
                val apiBaseUrl = configStore.a.getString("BDGlobalConfigUrl", null)
                    ?: "https://globalconfig.bluedot.io/"

                val service = ApiFactory.createConfigService(apiBaseUrl)

                // The request job is a ready-made suspend lambda object
                @Suppress("UNCHECKED_CAST")
                scope.launch(
                    Dispatchers.IO,
                    block = m2_2(apiKey, service, configStore, handler, null) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
