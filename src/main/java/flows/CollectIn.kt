package flows

import androidx.lifecycle.LifecycleOwner
import app.reflect.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects the flow while the owner is at least started; each value must be of the action's type. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<*>.collectIn(owner: LifecycleOwner, action: (T) -> Unit): Job =
    CoroutineLauncher.collectWithLifecycle(this as Flow<T>, owner, action)
