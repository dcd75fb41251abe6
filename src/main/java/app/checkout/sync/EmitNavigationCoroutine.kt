/*
 * Emits a navigate-by-item event carrying the given screen arguments. launchNavigation starts that
 * emission in the view model's scope, so callers that can't suspend can still trigger navigation.
 */
package app.checkout.sync

import androidx.lifecycle.viewModelScope
import app.navigation.ScreenArguments
import kotlinx.coroutines.launch

class EmitNavigationCoroutine(private val viewModel: ProductSearchViewModel, private val navItem: ScreenArguments) {
  suspend operator fun invoke() {
    viewModel.eventFlow.emit(NavigateByItem(navItem))
  }
}

fun launchNavigation(viewModel: ProductSearchViewModel, navItem: ScreenArguments) {
  viewModel.viewModelScope.launch { EmitNavigationCoroutine(viewModel, navItem).invoke() }
}
