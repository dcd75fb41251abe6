/*
 * Starts SDK authentication and turns its callback result into a suspend call. run() logs and
 * wraps its continuation in InitResultCallback. It then either reports an already-initialized
 * error at once, or cancels any earlier engine scope, stores the API key, installs a new
 * ContextScope and launches SendRequestCoroutine on IO with a ConfigInitHandler that holds the
 * callback. The caller stays suspended until something resumes that continuation.
 */
package app.tracking

import app.api.ApiFactory
import au.com.melmeren.point.BDAuthenticationError
import au.com.melmeren.point.net.engine.ConfigInitHandler
import au.com.melmeren.point.net.engine.ContextScope
import au.com.melmeren.point.net.engine.LocationStore
import au.com.melmeren.point.net.engine.SendRequestCoroutine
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
        // suspendCoroutine is not cancellable, so cancelling the caller does not end this wait;
        // resumption rests entirely on the callback.
        suspendCoroutine<Unit> { continuation ->
            tracker.logger.log("Bluedot sdk initialising")

            val callback = InitResultCallback(tracker, retryOnFail, continuation)

            val serviceManager = tracker.serviceManager
            if (serviceManager.engineState.isInitialized) {
                callback.onInitResult(BDAuthenticationError("Bluedot SDK already initialized"))
            } else {
                val engine = serviceManager.engineState
                val previousScope = engine.scope
                // The scope from any earlier attempt is cancelled before the new one replaces it
                // in engine.scope.
                if (previousScope != null) {
                    previousScope.coroutineContext.cancel(null)
                }

                val storeProvider = LocationStore.provider
                val engineContext = engine.context
                val storeClient = storeProvider.getSharedClient(engineContext)
                // The key is written with the authenticated flag reset to false before any request
                // is sent. apply() updates the in-memory preferences at once and writes to disk
                // later, so the reads below see the new values.
                storeClient.preferences.edit()
                    .putString("BDAPIKey", apiKey)
                    .putBoolean("IsBDAuthenticated", false)
                    .apply()

                val handler = ConfigInitHandler(engine, callback, storeClient)

                val scope = ContextScope(1)
                engine.scope = scope

                val configStore = storeProvider.getSharedClient(engineContext)
                // A stored BDGlobalConfigUrl overrides the config base URL; when none is stored,
                // the fixed default is used.
                val apiBaseUrl = configStore.preferences.getString("BDGlobalConfigUrl", null)
                    ?: "https://globalconfig.bluedot.io/"

                val service = ApiFactory.createConfigService(apiBaseUrl)

                scope.launch(Dispatchers.IO) {
                    SendRequestCoroutine(apiKey, service, configStore, handler).run()
                }
            }
        }
    }
}
