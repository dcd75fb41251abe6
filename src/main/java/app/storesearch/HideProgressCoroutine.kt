/*
 * Sends HideBlockingProgress on the view model's progressEvents; invoke suspends inside send, so
 * it is meant to run as a launched coroutine block.
 */
package app.storesearch

import app.result.HideBlockingProgress
import kotlinx.coroutines.CoroutineScope

class HideProgressCoroutine(private val viewModel: StoreSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressEvents.send(HideBlockingProgress)
    }
}
