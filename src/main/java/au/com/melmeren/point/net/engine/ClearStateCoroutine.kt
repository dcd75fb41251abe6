/*
 * Tears the geofence rule engine down. It stops the running evaluation, deletes shared-preference
 * files whose names contain "CountableFilter", empties the check-out state and the cached regions,
 * rules and zones, nulls the singleton instances, and then calls the completion.
 */
package au.com.melmeren.point.net.engine

import java.io.File

import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun GeofenceRuleEngine.clearState(onComplete: () -> Unit) {
    // Waiting for the evaluation job to end before clearing keeps it from reading state that is
    // being emptied.
    evaluationJob?.cancelAndJoin()
    context?.let {
        File(
            it.applicationInfo.dataDir +
                    "/shared_prefs/"
        ).listFiles()?.forEach {
            if (it.name.contains("CountableFilter")) {
                it.delete()
            }
        }
    }

    // Jobs launched on the checkout scope are cancelled before its trigger lists are cleared.
    checkoutState.coroutineContext.cancel()
    checkoutState.checkOutFences.clear()
    checkoutState.checkOutBeacons.clear()
    checkoutState.fenceAttemptCounts.clear()
    CheckoutEngine.instance = null

    LocationEngine.instance = null
    activeRegions.clear()
    rulesByGeometry.clear()
    zoneInfos = emptyList()
    GeofenceRuleEngine.instance = null
    onComplete()
}

/** The rule engine's teardown as a coroutine body: clears its state, then runs the completion. */
internal class ClearStateCoroutine(
    private val engine: GeofenceRuleEngine,
    private val completion: () -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.clearState { completion() }
    }
}
