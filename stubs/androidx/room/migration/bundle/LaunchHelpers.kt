// Coroutine part of the a_2 host stub (a delayed launch), written in Kotlin so that it can suspend.
package androidx.room.migration.bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object LaunchHelpers {
    @JvmStatic
    fun launchDelayed(scope: CoroutineScope, delayMillis: Long, block: suspend () -> Unit): Job =
        scope.launch {
            delay(delayMillis)
            block()
        }
}
