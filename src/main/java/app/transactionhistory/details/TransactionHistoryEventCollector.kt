/*
 * Turns each one-off event from the transaction history details screen into a side effect. The
 * possible effects are opening a URL, navigating, showing a snackbar or asking the host activity
 * for sign-in. Navigation goes through the fragment's nav controller, the passed NavController or
 * one of the fragment's dedicated navigators. As a FlowCollector it handles events one at a time
 * in emit, inside the collecting coroutine; only the snackbar is launched separately on the given
 * scope. Calls such as requireContext and findNavController expect the fragment to be attached
 * while events arrive.
 */
package app.transactionhistory.details

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import auth2.AuthorizationFetcher
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListPropertiesNavigationItemForResult
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsViewPurchasesItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationKt.changeBrateNixNavigationWithFlag
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem
import com.dorredor.android.core_usecase.authorization.AuthTransactionHistoryDetailsPurchasesLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.dortatia.R
import com.dorredor.android.transactionHistory.details.TransactionHistoryDetailsFragment
import app.transactions.NavigateToAddToListSheet
import app.transactions.Navigate
import app.transactions.OpenUrl
import app.transactions.DisplaySnack
import app.transactions.SimpleAction as TransactionHistoryDetailsAction
import app.transactions.TransactionHistoryDetailsEvent
import app.transactions.ViewAllItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.material.SnackbarHostState as MessageHostState
import androidx.navigation.fragment.findNavController

class TransactionHistoryEventCollector(
    private val fragment: TransactionHistoryDetailsFragment,
    private val scope: CoroutineScope,
    private val navigator: NavController,
    private val stateHolder: MessageHostState,
    private val view: ComposeView,
) : FlowCollector<TransactionHistoryDetailsEvent> {
    /**
     * Event classes are matched with is and the SimpleAction singletons by equality; any other
     * value reaches the empty else branch and is ignored.
     */
    override suspend fun emit(value: TransactionHistoryDetailsEvent) {
        when (value) {
            is OpenUrl -> {
                androidx.room.migration.bundle.a_2.N1(
                    Intent(),
                    value.url,
                    fragment.requireContext(),
                    null,
                )
            }

            is ViewAllItems -> {
                // Opens the view-purchases destination by id, with the event's transaction id
                // carried in the extras built by TransactionHistoryDetailsViewPurchasesItem and no
                // navigation options.
                fragment.findNavController().navigate(
                    R.id.transactionHistoryDetailsViewPurchasesFragment,
                    TransactionHistoryDetailsViewPurchasesItem(
                        TransactionHistoryDetailsViewPurchasesItem.TransactionHistoryDetailsViewPurchasesBundle(value.transactionId),
                    ).extras,
                    null,
                )
            }

            is DisplaySnack -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine; awaiting it here would hold up every later event in the flow.
                scope.launch { stateHolder.showSnackbar(value.message.resolve(view.context)) }
            }

            is Navigate -> {
                // Uses the injected navigator rather than findNavController, taking the
                // destination's requestCode as the destination id and its extras as arguments.
                navigator.navigate(
                    value.destination.requestCode,
                    value.destination.extras,
                    null,
                )
            }

            TransactionHistoryDetailsAction.ShowPelneFen -> {
                // The PelneFen item receives arguments built by K0 from a single pair that maps
                // RestrictedModeNavigation to SendListWithRestrictedItemsToTrolley.
                fragment.pelneFenNavigator.navigate(
                    PelneFenNavigationItem(
                        androidx.room.migration.bundle.a_2.K0(
                            Pair(
                                "RestrictedModeNavigation",
                                PelneFenBundle.SendListWithRestrictedItemsToTrolley,
                            ),
                        ),
                    ),
                )
            }

            TransactionHistoryDetailsAction.ChangeBrateNix -> {
                fragment.shoppingMethodsNavigator.navigate(
                    changeBrateNixNavigationWithFlag(null, 3),
                )
            }

            // The cast throws if the host activity does not implement AuthorizationFetcher, or if
            // the fragment has no activity at this point.
            TransactionHistoryDetailsAction.SignIn -> {
                (fragment.activity as AuthorizationFetcher).fetchAuthorization(
                    AuthorizationRequestData(AuthTransactionHistoryDetailsPurchasesLocation),
                )
            }

            is NavigateToAddToListSheet -> {
                // The products carried by the event are handed unchanged to the add-to-list sheet.
                fragment.addItemsToListNavigator.navigate(
                    AddItemsToListNavigationItem(
                        AddItemsToListNavigationItem.AddItemsToListNavigationBundle(
                            value.products,
                        ),
                    ),
                )
            }

            TransactionHistoryDetailsAction.CreateShoppingList -> {
                // Opens shopping list properties for a result, with a ShoppingListPropertiesBundle
                // stored under the shoppingListPropertiesBundle key.
                fragment.shoppingListPropertiesNavigator.navigate(
                    ShoppingListPropertiesNavigationItemForResult(
                        androidx.room.migration.bundle.a_2.K0(
                            Pair(
                                "shoppingListPropertiesBundle",
                                ShoppingListPropertiesNavigationItemForResult.ShoppingListPropertiesBundle(
                                    "",
                                    -1L,
                                ),
                            ),
                        ),
                    ),
                )
            }

            else -> {}
        }
    }
}
