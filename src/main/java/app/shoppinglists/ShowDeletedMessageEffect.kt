/*
 * Coroutine block that queues a snackbar event for the list-deleted confirmation string on the
 * view model's authorizationChannel.
 */
package app.shoppinglists

import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope

class ShowDeletedMessageEffect(
    private val viewModel: ShoppingListsViewModel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.authorizationChannel.send(
            SnackbarEvent(R.string.list_deleted_confirmation)
        )
    }
}
