package flowutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the flow while the owner is at least in the given state; collection stops below it and
 * starts again each time the owner comes back.
 */
fun <T> collectWithLifecycle(
    flow: Flow<T>,
    owner: LifecycleOwner,
    collector: FlowCollector<T>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect(collector)
        }
    }
}

/**
 * The same, called on the flow with a plain function for each value.
 */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: (T) -> Unit) =
    collectWithLifecycle(this, owner, FlowCollector { action(it) })

/**
 * The same, collecting while the owner is at least in the given state.
 */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, minActiveState: Lifecycle.State, action: (T) -> Unit) =
    collectWithLifecycle(this, owner, FlowCollector { action(it) }, minActiveState)
