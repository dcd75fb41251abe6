/*
 * Sends one list-created SnackbarEvent through the view model's authorizationChannel, suspending
 * while the channel cannot accept it.
 */
package app.shoppinglists

import com.dorredor.android.dortatia.R

class ListCreatedSnackbarJob(
    private val viewModel: ShoppingListsViewModel,
) {
    suspend fun execute() {
        viewModel.authorizationChannel.send(
            SnackbarEvent(
                R.string.list_properties_list_created,
            ),
        )
    }
}
