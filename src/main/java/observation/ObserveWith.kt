package observation

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import observers.observeWithLifecycle

/**
 * Runs [action] for each value while [owner] is at least started.
 */
fun <T> Flow<T>.observeWith(owner: LifecycleOwner, action: (T) -> Unit) {
    observeWithLifecycle(owner) { action(it) }
}
