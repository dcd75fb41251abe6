/*
 * Passes a PopBackStack action to the view model's navigation channel.
 */
package app.shoppinglist5

internal class AwaitStateSuspend(
    private val viewModel: ShoppingListDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.q(
            NavigationAction.PopBackStack,
        )
    }
}
