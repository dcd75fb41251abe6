/*
 * Sends ShowBlockingProgress carrying the given DisplayText on progressEvents.
 * InstoreSelectionLauncher launches it with ProgressMessage.STORE_SELECTION.
 */
package app.storesearch

import app.result.ShowBlockingProgress
import app.text.DisplayText
import kotlinx.coroutines.CoroutineScope

class ShowProgressCoroutine(private val viewModel: StoreSearchViewModel, private val message: DisplayText) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressEvents.send(ShowBlockingProgress(message))
    }
}
