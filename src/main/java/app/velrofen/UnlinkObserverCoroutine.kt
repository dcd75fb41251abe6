package app.velrofen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A finished unlink, wherever it was started, clears the screen and closes the hub.
 */
class UnlinkObserverCoroutine(
    private val viewModel: SydarexUnlinkViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sydarexUnlinkNotifier.resultFlow.collect {
            viewModel.clearDialogAndNotify(false, false)
        }
    }
}
