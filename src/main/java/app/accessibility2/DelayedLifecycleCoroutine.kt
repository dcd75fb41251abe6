/*
 * Waits delayTime milliseconds with delay and only then passes the stored action to scope.c, so
 * the action is handed over late.
 */
package app.accessibility2

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLifecycleCoroutine(
    private val delayTime: Long,
    private val scope: LifecycleCoroutineScopeImpl,
    private val action: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(delayTime)
        scope.c(action)
    }
}
