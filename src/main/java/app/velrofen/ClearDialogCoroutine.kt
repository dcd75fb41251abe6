package app.velrofen

import flybuyssdk.CloseSydarex
import flybuyssdk.OpenLoginDeeplink
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sent after clearDialogAndNotify: opens the log-in when notifyResult is set, otherwise closes the
 * hub.
 */
class ClearDialogCoroutine(
    private val notifyResult: Boolean,
    private val viewModel: SydarexUnlinkViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationChannel.send(if (notifyResult) OpenLoginDeeplink else CloseSydarex)
    }
}
