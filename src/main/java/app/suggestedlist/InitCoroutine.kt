package app.suggestedlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's first load: SuggestedListLauncher reads the store and shopping method, then loads the list.
 */
class InitCoroutine(private val viewModel: SuggestedListDetailsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuggestedListLauncher(viewModel).start()
    }
}
