package profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a sign-in that failed, the screen shows the error with the session-expired dialog.
 */
class ProfileUnsuccessfulLambda(
    private val viewModel: ProfileViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value = ProfileErrorState(true)
    }
}
