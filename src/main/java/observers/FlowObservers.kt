package observers

import androidx.lifecycle.LifecycleOwner
import flowutils.collectWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] for each value while [owner] is at least started.
 */
fun <T> Flow<T>.observeWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    collectWithLifecycle(this, owner, FlowCollector { action(it) })
}
