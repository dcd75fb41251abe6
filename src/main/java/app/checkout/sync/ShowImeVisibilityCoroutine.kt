/*
 * Emits a focus event that shows or hides the search field's keyboard.
 */
package app.checkout.sync

class ShowImeVisibilityCoroutine(private val viewModel: ProductSearchViewModel, private val visible: Boolean) {
  suspend operator fun invoke() {
    viewModel.eventFlow.emit(FocusOnSearchView(visible))
  }
}
