/*
 * Runs SDK initialisation as a suspend function object. It takes the tracking controller and the
 * local-config API key from the owning initializer, then runs SdkInitializer on the IO dispatcher
 * and returns once that run resumes.
 */
package app.tracking

import appconfig.AppConfigRepository
import com.dorredor.android.core_companion.configuration.LocalConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigInitCoroutine(
    private val owner: AppLocationInitializer,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AppLocationInitializer, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Both casts throw ClassCastException if the owner holds another implementation.
        val tracker = owner.locationTrackingManager as TrackingController
        val config = owner.configRepository as AppConfigRepository
        val apiKey = (config.localConfig as LocalConfig).bluedotApiKey
        withContext(Dispatchers.IO) {
            SdkInitializer(tracker = tracker, apiKey = apiKey).run()
        }
    }
}
