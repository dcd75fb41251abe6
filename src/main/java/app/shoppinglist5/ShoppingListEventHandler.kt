/*
 * Maps each UiEvent from the list details screen to an effect on the fragment: navigation, a shown
 * message, an accessibility announcement, or an authorization request. The class implements
 * Function1<UiEvent, Unit>, so it can be passed wherever a (UiEvent) -> Unit callback is expected.
 * Every branch runs on the calling thread except the authorization request, which is launched as a
 * coroutine. Events with no matching branch are ignored.
 */
package app.shoppinglist5

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationKt.changeBrateNixNavigation
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

internal class ShoppingListEventHandler(
    private val fragment: ShoppingListDetailsFragment,
    private val view: View
) : Function1<UiEvent, Unit> {

    override fun invoke(event: UiEvent) {
        // Because with(fragment) makes the fragment the innermost receiver, a bare view would
        // resolve to the fragment's own view, so the handler's view is qualified explicitly.
        with(fragment) {
            when (event) {
                is Navigate -> {
                    val navigationItem = event.navigationItem
                    // Bulk-add generic items are routed through bulkAddArgs. Every other item
                    // navigates by its requestCode with its extras and no navigation options.
                    if (navigationItem is BulkAddGenericsNavigationItem) {
                        bulkAddArgs.navigate(navigationItem)
                    } else {
                        findNavController().navigate(
                            navigationItem.requestCode,
                            navigationItem.extras,
                            null
                        )
                    }
                }

                is Message2 -> {
                    // Any message still showing is dismissed before a new one is built, so
                    // detailsRouter holds at most one at a time.
                    detailsRouter?.dismiss()
                    detailsRouter = e0_2.E0(
                        this@ShoppingListEventHandler.view,
                        event.message.resolve(requireContext()),
                        null,
                        null,
                        null,
                        30
                    ).apply { show() }
                }

                ListDetailsEvent.RequestAuthorization -> {
                    // RequestAuthorizationTask.invoke is a suspend function, so it needs a
                    // coroutine. It runs in the fragment's lifecycle scope.
                    lifecycleScope.launch { RequestAuthorizationTask(fragment).invoke() }
                }

                ListDetailsEvent.ShowPinDialog -> {
                    brateNixArgs.navigate(changeBrateNixNavigation(null, 2))
                }

                // dead: nothing builds a Reload event (ReloadTask exists nowhere)

                is Announce -> this@ShoppingListEventHandler.view.announceForAccessibility(
                    event.message.resolve(requireContext())
                )

                ListDetailsEvent.PelneFen -> {
                    // Passes SendListWithRestrictedItemsToTrolley under the key
                    // "RestrictedModeNavigation".
                    pelneFenArgs.navigate(
                        PelneFenNavigationItem(
                            a_2.K0("RestrictedModeNavigation" to PelneFenBundle.SendListWithRestrictedItemsToTrolley)
                        )
                    )
                }

                ListDetailsEvent.Dismiss -> {
                    // Pops back by one destination.
                    findNavController().navigateUp()
                }

                ListDetailsEvent.ListDeleted -> {
                    // A deleted list ends the screen with a Success result carrying no payload,
                    // which is passed together with the fragment to a_2.Y1.
                    a_2.Y1(fragment, NavigationResult.Success(null))
                }

                else -> {}
            }
        }
    }
}
