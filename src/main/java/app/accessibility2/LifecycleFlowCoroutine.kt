/*
 * Collects flow only while owner's lifecycle is at least state: repeatOnLifecycle runs a fresh
 * FlowCollectCoroutine each time that state is reached, cancels it when the lifecycle drops below,
 * and returns once destroyed.
 */
package app.accessibility2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val action: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(state, FlowCollectCoroutine(action, flow))
    }
}
