/*
 * Fixes the state at STARTED and uses the suspending FlowCollectorCoroutine, so collection
 * restarts from scratch on every start, is cancelled on every stop, and invoke suspends until
 * destruction.
 */
package app.accessibility2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleStartedCoroutine(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, FlowCollectorCoroutine(flow, action))
    }
}
