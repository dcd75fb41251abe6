package app.engine2

import kotlinx.coroutines.CoroutineScope

/**
 * Scopes that outlive any one screen.
 */
interface CoroutineScopes {
    val appScope: CoroutineScope

    val engine: CoroutineScope get() = appScope

    val scope: CoroutineScope get() = appScope
}
