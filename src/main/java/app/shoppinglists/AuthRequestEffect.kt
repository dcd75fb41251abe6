/*
 * Coroutine block for LaunchedEffect. It clears the view model's error flag, then sends an
 * authenticate action for the list location, and finally records the loading value.
 */
package app.shoppinglists

import com.dorredor.android.core_usecase.authorization.AuthListLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import kotlinx.coroutines.CoroutineScope

class AuthRequestEffect(
    private val viewModel: ShoppingListsViewModel,
    private val loading: Boolean
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.isErrorState.emit(false)
        viewModel.refreshChannel.send(
            AuthenticateAction(
                AuthorizationRequestData(AuthListLocation)
            )
        )
        // This line runs only after send returns. If the effect is cancelled while suspended in
        // send, isLoaded keeps its old value.
        viewModel.isLoaded = loading
    }
}
