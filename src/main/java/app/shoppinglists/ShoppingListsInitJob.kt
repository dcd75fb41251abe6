/*
 * Requests a permission first, then either triggers a refresh for an authenticated session or
 * emits true on isErrorState.
 */
package app.shoppinglists

class ShoppingListsInitJob(
    private val viewModel: ShoppingListsViewModel,
) {
    suspend fun execute() {
        viewModel.permissionUseCase.requestPermission()
        if (viewModel.authState.session.isUserAuthenticated()) {
            viewModel.emitRefresh()
        } else {
            viewModel.isErrorState.emit(true)
        }
    }
}
