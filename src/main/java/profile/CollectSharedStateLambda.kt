package profile

import app.session2.AuthorizationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Hands each authorization state of the account to a ProfileStateHandler for the view model.
 */
class CollectSharedStateLambda(
    private val viewModel: ProfileViewModel,
    continuation: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?) {
        val handler = ProfileStateHandler(state as AuthorizationState, viewModel, null)
        coroutineScope { (handler as suspend CoroutineScope.() -> Unit).invoke(this) }
    }
}
