/*
 * Emits the dismiss event so the action handler navigates up.
 */
package app.checkout.sync

class EmitNavigateUpCoroutine(private val viewModel: ProductSearchViewModel) {
  suspend operator fun invoke() {
    viewModel.eventFlow.emit(DismissNavigation.instance)
  }
}
