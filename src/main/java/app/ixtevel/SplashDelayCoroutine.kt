/*
 * Calls AccessibilityUtils.delay with 5000 ms and then marks the session as initialized by setting
 * its initialized flow to true. It can be passed as a suspending block taking a CoroutineScope,
 * and that scope is ignored.
 */
package app.ixtevel

import app.shoppinglist.dao.AccessibilityUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SplashDelayCoroutine(
    private val session: DevToggles
) : suspend (CoroutineScope) -> Unit {
    constructor(session: DevToggles, completion: Continuation<*>?) : this(session)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        AccessibilityUtils.delay(5000L)
        @Suppress("UNCHECKED_CAST")
        (session.initialized as MutableStateFlow<Boolean>).value = true
    }
}
