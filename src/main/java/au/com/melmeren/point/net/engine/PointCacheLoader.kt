/*
 * Loads the normal and default rule sets from persistence into the checkout engine, then starts an
 * expired fence event cleaner on the engine's own coroutine scope.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import persistence.EventsPersistence

class PointCacheLoader(
    private val cache: CheckoutEngine,
    private val persistence: EventsPersistence,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun load() {
        //load rules
        cache.rules = persistence.loadRules()

        cache.defaultRules = persistence.loadDefaultRules()

        // This starts only after both rule fields are assigned. It runs on the given dispatcher,
        // and load returns without waiting for it.
        cache.launch(dispatcher, block = ExpiredFenceEventCleaner(
            cache,
            persistence,
            context
        ))
    }

}
