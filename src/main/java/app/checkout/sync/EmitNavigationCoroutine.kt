package app.checkout.sync

import app.navigation.ScreenArguments

class EmitNavigationCoroutine(private val viewModel: ProductSearchViewModel, private val navItem: ScreenArguments) {
  suspend operator fun invoke() {
    // Forwards the item unchanged for the fragment's own navigation.
    viewModel.eventFlow.emit(NavigateByItem(navItem))
  }
}
