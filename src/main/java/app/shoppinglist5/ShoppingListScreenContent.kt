/*
 * Lays out the list-details screen as a Column. It holds a top bar fed from the screen state, and
 * an add-products action shown only when the state's menu items are MenuItems.
 */
package app.shoppinglist5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.dorredor.android.dortatia.R
import app.profile2.ScreenMenuContent
import kotlinx.coroutines.CoroutineScope
import app.paging.NavControllerContent
import app.reflect.ListDetailsTopBar

@Composable
public fun ShoppingListScreenContent(
    state: androidx.compose.runtime.State<ScreenState>,
    navController: androidx.navigation.NavController,
    menuState: androidx.compose.runtime.MutableState<Boolean>,
    viewModel: ShoppingListDetailsViewModel,
    scope: CoroutineScope,
    sheetState: i0.s4_2,
) {
    Column {
        ListDetailsTopBar(
            title = currentScreenState(state).title,
            navigationIcon = NavControllerContent(navController, 6),
            titleContent = ScreenStateContent(state, 0),
            actions = ScreenMenuContent(state, menuState),
        )
        // The add button is only shown while the menu holds list items
        (state.value.menuItems as? MenuItems)?.let {
            actionItem(
                title = R.string.list_details_add_products,
                icon = R.drawable.ic_add_circle,
                onClick = ShoppingListActionLambda(viewModel, scope, sheetState, 5),
                contentDescription = R.string.list_add_items_header_accessibility,
            )
        }
    }
}
