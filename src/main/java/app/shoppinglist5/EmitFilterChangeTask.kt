package app.shoppinglist5

/** Emits a [LoadingState] reflecting [enabled] onto the view model's filter-changes flow. */
internal class EmitFilterChangeTask(
    private val viewModel: ShoppingListDetailsViewModel, private val enabled: Boolean
) {
    suspend operator fun invoke() {
        viewModel.filterChanges.emit(LoadingState(enabled))
    }
}
