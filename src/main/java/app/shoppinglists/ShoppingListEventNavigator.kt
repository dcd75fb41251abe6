/*
 * Maps each ShoppingListEvent to one action on the fragment or its host activity. Three event
 * types build a navigation item from a_2.K0 applied to a fixed string key and a bundle object,
 * then pass it to the matching deliverResult launcher on the fragment. Of the others, one
 * navigates by destination id, one forwards request data to the activity cast to
 * AuthorizationFetcher, and one opens a delete confirmation dialog. The dialog's positive button
 * launches DeleteListAndRefreshJob in the view model's scope, so the delete runs after handle has
 * returned.
 */
package app.shoppinglists

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListPropertiesNavigationItemForResult
import com.dorredor.android.core_navigation.navitems.list.v2.SuggestedListDetailsNavigationItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationKt.changeBrateNixNavigation
import com.dorredor.android.core_ui.dialog.ConfirmDeleteListDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import com.dorredor.android.dortatia.R
import auth2.AuthorizationFetcher
import androidx.lifecycle.viewModelScope
import dialogs.showMessageDialog
import kotlinx.coroutines.launch
import app.ui.helpers.navigate

/**
 * Handles [ShoppingListEvent] UI events and performs the appropriate
 * navigation or dialog actions.
 */
class ShoppingListEventNavigator(
    private val fragment: ShoppingListsFragment
) {

    suspend fun handle(event: ShoppingListEvent) {
        // Six event types are handled, and any other ShoppingListEvent reaches the empty else
        // branch and is dropped. The AuthenticateAction branch needs the fragment's activity to
        // implement AuthorizationFetcher, or the cast throws.
        when (event) {
            is NavigateToSuggestedListDetails -> {
                // This is the same construction as SuggestedListNavigator.invoke, which handles
                // only this event: listId and title go unchanged into the bundle under the key
                // suggestedListDetailsBundle.
                fragment.suggestedListDetailsNavigation.deliverResult(
                    SuggestedListDetailsNavigationItem(
                        a_2.K0(
                            "suggestedListDetailsBundle" to SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle(
                                listId = event.listId,
                                title = event.title
                            )
                        )
                    )
                )
            }

            is NavigateToBrateNixSelection -> {
                // Navigates by destination id, passing the arguments of a fresh
                // changeBrateNixNavigation() and no navigation options.
                fragment.navigate(
                    R.id.change_shopping_method_navigation,
                    changeBrateNixNavigation(null, 2).extras,
                    null as androidx.navigation.NavOptions?
                )
            }

            is NavigateShoppingListProperties -> {
                // The properties bundle carries only the list's name and id, stored under
                // shoppingListPropertiesBundle, and goes to the fragment's properties launcher.
                fragment.shoppingListPropertiesNavigation.deliverResult(
                    ShoppingListPropertiesNavigationItemForResult(
                        a_2.K0(
                            "shoppingListPropertiesBundle" to ShoppingListPropertiesNavigationItemForResult.ShoppingListPropertiesBundle(
                                shoppingListName = event.shoppingListName,
                                shoppingListId = event.shoppingListId
                            )
                        )
                    )
                )
            }

            is NavigateShoppingListDetails -> {
                // Unlike the properties bundle, the details bundle also carries the event's
                // shoppingListCount, passed as shoppingListsCount, under the key
                // shoppingListDetailsBundle.
                fragment.shoppingListDetailsNavigation.deliverResult(
                    ShoppingListDetailsNavigationItem(
                        a_2.K0(
                            "shoppingListDetailsBundle" to ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle(
                                shoppingListName = event.shoppingListName,
                                shoppingListId = event.shoppingListId,
                                shoppingListsCount = event.shoppingListCount
                            )
                        )
                    )
                )
            }

            is AuthenticateAction -> {
                (fragment.activity as AuthorizationFetcher).fetchAuthorization(event.requestData)
            }

            is ConfirmDeleteList -> {
                // The dialog names the list being deleted. The positive action receives the
                // original event's list id, which DeleteListAndRefreshJob deletes. The negative
                // action only closes the dialog.
                fragment.showMessageDialog(
                    MessageDialogConfig(
                        type = ConfirmDeleteListDialogType(event.listName),
                        onPositiveButtonClicked = { fragment.shoppingListsViewModel.let { vm -> vm.viewModelScope.launch { DeleteListAndRefreshJob(vm, event.listId).execute() } } },
                        onNegativeButtonClicked = {},
                    )
                )
            }

            else -> {}
        }
    }
}
