package au.com.melmeren.point.net.engine

import java.io.File

import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin

import state.EngineStateHolder

private suspend fun GeofenceRuleEngine.clearState(onComplete: () -> Unit) {
    // Evaluation is cancelled and awaited first, so none is still running while the state below is
    // cleared.
    evaluationJob?.cancelAndJoin()
    // Shared-preference files whose names contain "CountableFilter" are deleted. This step is
    // skipped if context is null or the directory cannot be listed.
    context?.let {
        File(
            "/data/data/" +
                    it.packageName +
                    "/shared_prefs/"
        ).listFiles()?.forEach {
            if (it.name.contains("CountableFilter")) {
                it.delete()
            }
        }
    }

    checkoutState.coroutineContext.cancel()
    checkoutState.checkOutFences.clear()
    checkoutState.checkOutBeacons.clear()
    checkoutState.pendingCheckOuts.clear()
    CheckoutEngine.instance = null

    EngineStateHolder.current = null
    ruleCache.clear()
    filterCache.clear()
    zoneCache.clear()
    // The singletons are nulled last, and then onComplete runs.
    GeofenceRuleEngine.instance = null
    onComplete()
}
