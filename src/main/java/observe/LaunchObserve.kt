package observe

import androidx.lifecycle.LifecycleOwner
import app.reflect.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects the flow while the owner is at least started, handing each value to the action. */
fun <T> Flow<T>.launchObserve(owner: LifecycleOwner, action: (T) -> Any?): Job =
    CoroutineLauncher.collectWithLifecycle(this, owner, action)
