package app.shoppinglists

import app.session2.AuthorizationStateEmitter
import app.shopping.flow.IndexedFlow
import flowutils.collectEach
import kotlinx.coroutines.b0_2

/**
 * Every event from the emitter is handed to AuthListSyncCoroutine for this view model.
 */
fun AuthListObserverCoroutine(
  authStateEmitter: AuthorizationStateEmitter,
  viewModel: ShoppingListsViewModel
): suspend b0_2.() -> Unit = {
  collectEach(IndexedFlow(authStateEmitter.events, 4), AuthListSyncCoroutine(viewModel))
}
