package app.sydarex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("RedundantSuspendModifier", "SuspendMarker")
suspend fun SydarexRepository.loadAction(): Any? {
    // The token fetch runs on Dispatchers.IO, and its result comes back to the caller's context.
    return withContext(Dispatchers.IO) {
        SydarexTokenCoroutine()
    }
}
