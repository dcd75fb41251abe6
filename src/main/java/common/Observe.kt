package common

import androidx.lifecycle.LifecycleOwner
import extensions.launchCollectOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Hands each value to [action] while [owner] is started. */
fun <T> Flow<T>.observe(owner: LifecycleOwner, action: (T) -> Unit): Job =
    launchCollectOnLifecycle(owner) { action(it) }
