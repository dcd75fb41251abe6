/*
 * Turns one event from the purchased items screen into an action. Those actions are a back
 * navigation, a contact-us hand-off, navigation to the list-properties screen for a new list, or a
 * snackbar message.
 */
package com.dorredor.android.transactionHistory.purchasedItems

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.room.migration.bundle.a_2
import app.addtolist.DisplaySnackEvent
import app.addtolist.NoArgEvent
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListPropertiesNavigationItemForResult
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Carries out one event of the purchased items screen. Other events are ignored. */
internal fun handlePurchasesAction(
    action: Any,
    scope: CoroutineScope,
    navController: NavController,
    fragment: TransactionHistoryDetailsViewPurchasesFragment,
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    // NoArgEvent cases match by equality, and the snack case matches by type.
    when (action) {
        // Back simply pops the current destination, and the returned Boolean is ignored.
        NoArgEvent.back -> navController.popBackStack()
        NoArgEvent.contactUs -> a_2.o2(fragment, fragment.getString(R.string.deeplink_feedback_contactus))
        // A new, empty list: an empty name and an id of -1L, as the receipt opens it.
        NoArgEvent.createList -> {
            val item = ShoppingListPropertiesNavigationItemForResult(
                a_2.K0(
                    Pair(
                        "shoppingListPropertiesBundle",
                        ShoppingListPropertiesNavigationItemForResult.ShoppingListPropertiesBundle("", -1L),
                    ),
                ),
            )
            // The item's requestCode serves as the destination and its extras as the arguments,
            // with no navigation options.
            navController.navigate(item.requestCode, item.extras, null)
        }
        is DisplaySnackEvent -> scope.launch { snackbarHostState.showSnackbar(action.message.resolve(context)) }
    }
}
