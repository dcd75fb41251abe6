/*
 * Runs as a suspend lambda that collects the flow of a ChangeBrateNixAction into a HomeCompanion
 * built with a new list, the shared mutable state and mode 1.
 */
package app.flow5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FlowToListCollectorOne (
    private val outer: ListItemEntry,
    private val mutableState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation gets its own empty list, so separate runs never share collected items.
        val list = ArrayList<Any>()
        // Throws ClassCastException unless outer is a ChangeBrateNixAction.
        val flow = (outer as ChangeBrateNixAction).flow
        flow.collect(HomeCompanion(list, mutableState, 1))
    }
}
