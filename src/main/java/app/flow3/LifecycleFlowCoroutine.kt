/*
 * Collects a flow only while a lifecycle owner is at least in a given state. repeatOnLifecycle
 * starts a fresh collection each time that state is reached and cancels it when the owner drops
 * below that state.
 */
package app.flow3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

// Restarts the collection of [flow] each time [owner] reaches [lifecycleState].
internal class LifecycleFlowCoroutine(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<Any>
) {
    suspend fun run(value: Any?) {
        owner.repeatOnLifecycle(lifecycleState) {
            // value is passed as the collector. An empty context collects in place; any other
            // context switches with withContext first.
            ObserveFlowCoroutine(context, flow, value).run()

        }
    }
}
