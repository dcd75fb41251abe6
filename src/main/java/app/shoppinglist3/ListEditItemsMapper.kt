/*
 * Serves as a suspend function value that combines the checked set and the list items into one
 * state. For each specific item it asks the repository, by productIdOrName, whether to build a
 * product row or a generic row.
 */
package app.shoppinglist3

import app.list.model.MatchScope
import app.listsync.ShoppingListRepository
import app.shoplist.FavouritesState
import app.shoplist.ShoppingListItems
import app.shoplist.SortNoneOrder
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import listedit.ListEditGenericProductContent
import listedit.ListEditGenericProductItem
import listedit.ListEditProductContent
import listedit.ListEditProductItem

/**
 * Builds the edit screen's rows from the checked items and the list's items, in list order: a
 * product row when the item's product is stored, otherwise a generic row. An empty list gives
 * the empty state.
 */
class ListEditItemsMapper(
    private val shoppingList: ShoppingList,
    private val repository: ShoppingListRepository,
) : suspend (Set<ShoppingListItem>, List<ShoppingListItem>) -> FavouritesState {

    override suspend fun invoke(checked: Set<ShoppingListItem>, items: List<ShoppingListItem>): FavouritesState {
        if (items.isEmpty()) return SortNoneOrder.INSTANCE
        val rows = ArrayList<Any>()
        // Every row gets its position and the total count. For example, the third of five items
        // gets index 2 and size 5.
        items.forEachIndexed { index, item ->
            val isSelected = item in checked
            // Only SPECIFIC items are looked up. Any other scope, or a lookup that returns null,
            // falls through to a generic row.
            val product = if (item.type == MatchScope.SPECIFIC) repository.findListByName(item.productIdOrName) else null
            rows += if (product != null) {
                ListEditProductItem(ListEditProductContent(shoppingList, item, product, index, items.size, isSelected))
            } else {
                // The generic row makes its product from the item's productIdOrName with an empty
                // location list, so it needs nothing stored.
                ListEditGenericProductItem(
                    ListEditGenericProductContent(
                        shoppingList, item,
                        ShoppingListGenericProduct(name = item.productIdOrName, locations = emptyList()),
                        index, items.size, isSelected
                    )
                )
            }
        }
        // Rows keep the order of items, since each row is appended in turn.
        return ShoppingListItems(rows)
    }
}
