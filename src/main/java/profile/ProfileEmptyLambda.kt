package profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a sign-in that went through, the screen shows loading until the fresh profile arrives.
 */
class ProfileEmptyLambda(
    private val viewModel: ProfileViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value = ProfileIdleState.loading
    }
}
