package app.extensions

import androidx.lifecycle.LifecycleOwner
import flowutils.collectWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value to [observer] while [owner] is at least started.
 */
fun <T> Flow<T>.observeOn(owner: LifecycleOwner, observer: (T) -> Unit) {
    collectWithLifecycle(this, owner, FlowCollector { observer(it) })
}

/**
 * Runs [action] for each value while [owner] is at least started.
 */
fun <T> Flow<T>.collectInLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    collectWithLifecycle(this, owner, FlowCollector { action(it) })
}
