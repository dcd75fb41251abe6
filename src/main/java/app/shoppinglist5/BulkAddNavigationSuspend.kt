package app.shoppinglist5

import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem
import kotlinx.coroutines.flow.first

internal class BulkAddNavigationSuspend(
    private val viewModel2: ShoppingListDetailsViewModel,
    private val includeCheckedItems: Boolean,
) {
    suspend operator fun invoke() {
        // Waits for the first list value. If that value is null, it returns without navigating.
        val list = viewModel2.listState.first() ?: return
        val summary = viewModel2.summaryState.first()
        var previousItems = emptyList<String>()
        // Names come from the first unchecked group whose first row is a GenericItemRow. Without
        // the flag, the list stays empty.
        if (includeCheckedItems) {
            summary?.unchecked?.firstOrNull {
                it.items.firstOrNull() is GenericItemRow
            }?.items?.let {
                previousItems = it.map { item ->
                    item.productName
                }
            }
        }
        viewModel2.navigationChannel.q(
            NavigationAction.Navigate(
                navigationItem = BulkAddGenericsNavigationItem(
                    navigationItemBundle = BulkAddGenericsNavigationItem.NavigationItemBundle(
                        listId = list.id,
                        previousItems = previousItems,
                    ),
                ),
            ),
        )
    }
}
