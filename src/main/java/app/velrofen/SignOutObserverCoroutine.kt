package app.velrofen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a sign-out the profile page is no longer shown: the screen goes back to loading.
 */
class SignOutObserverCoroutine(
    private val viewModel: SydarexUnlinkViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shopSignOutNotifier.events.collect {
            viewModel.updateState(LoadingState.INSTANCE, true)
        }
    }
}
