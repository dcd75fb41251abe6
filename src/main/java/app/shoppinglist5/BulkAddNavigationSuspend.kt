package app.shoppinglist5

import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem
import kotlinx.coroutines.flow.first

internal class BulkAddNavigationSuspend(
    private val viewModel2: ShoppingListDetailsViewModel,
    private val includeCheckedItems: Boolean,
) {
    suspend operator fun invoke() {
        // Waits for the first list value.
        val list = viewModel2.shoppingListState.first().shoppingList
        val summary = viewModel2.summaryState.first()
        var previousItems = emptyList<String>()
        // Names come from the first unchecked group whose first row is a generic item (NonProduct). Without
        // the flag, the list stays empty.
        if (includeCheckedItems) {
            (summary?.unchecked as List<ItemGroup>?)?.firstOrNull {
                it.items.firstOrNull() is NonProduct
            }?.items?.let {
                previousItems = it.map { item ->
                    item.productName
                }
            }
        }
        viewModel2.navigationChannel.emit(
            Navigate(
                BulkAddGenericsNavigationItem(
                    BulkAddGenericsNavigationItem.NavigationItemBundle(
                        listId = list.id,
                        existingItems = previousItems,
                    ),
                ),
            ),
        )
    }
}
