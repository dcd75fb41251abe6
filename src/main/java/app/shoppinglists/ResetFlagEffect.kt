/*
 * Coroutine block for LaunchedEffect that emits false into the view model's isErrorState.
 */
package app.shoppinglists

import kotlinx.coroutines.CoroutineScope

class ResetFlagEffect(
    private val viewModel: ShoppingListsViewModel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.isErrorState.emit(false)
    }
}
