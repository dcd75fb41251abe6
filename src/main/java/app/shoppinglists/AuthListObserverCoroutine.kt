/*
 * Builds a coroutine body that collects authorization-state events through an IndexedFlow and
 * passes each one, cast to AuthorizationState, to the list sync handler.
 */
package app.shoppinglists

import app.session2.AuthorizationState
import app.session2.AuthorizationStateEmitter
import app.shopping.flow.IndexedFlow
import kotlinx.coroutines.CoroutineScope

fun AuthListObserverCoroutine(
  authStateEmitter: AuthorizationStateEmitter,
  viewModel: ShoppingListsViewModel
): suspend CoroutineScope.() -> Unit = {
  val action = AuthListSyncCoroutine(viewModel)
  IndexedFlow(authStateEmitter.events, 4).collect { action(it as AuthorizationState) }
}
