/*
 * Returns a per-state handler that may emit a list refresh, then always refreshes the home layout
 * and clears isLoaded.
 */
package app.shoppinglists

import app.session2.AuthorizationState
import app.session2.EmptyState
import com.dorredor.android.core_usecase.authorization.AuthListLocation

fun AuthListSyncCoroutine(
  viewModel: ShoppingListsViewModel
): suspend (AuthorizationState) -> Unit = { state ->
  if (viewModel.isLoaded && state.authState is EmptyState &&
    state.requestData.location == AuthListLocation
  ) {
    // This check runs before isLoaded is cleared below, so only the first matching state after a
    // load emits a refresh.
    viewModel.emitRefresh()
  }

  viewModel.homeLayoutUseCase.refresh()
  viewModel.isLoaded = false
}
