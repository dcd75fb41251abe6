package flowutil

import androidx.lifecycle.LifecycleOwner
import flowutils.collectWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow while the owner is at least STARTED, handing each value to action.
 */
fun <T> collectFlowWhenStarted(flow: Flow<T>, owner: LifecycleOwner, action: (T) -> Unit) =
    flow.collectWithLifecycle(owner, action)
