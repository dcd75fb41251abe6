/*
 * Forwards an item and its new checked flag to the fragment's updateCheckedItems, called inside
 * the ListEditFragment companion scope.
 */
package app.shoppinglist3

import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.list.ui.editList.ListEditFragment

internal class CheckChangedReference(private val owner: ListEditFragment) : Function2<ShoppingListItem, Boolean, Unit> {
    override fun invoke(p1: ShoppingListItem, p2: Boolean) {
        with(ListEditFragment) { owner.updateCheckedItems(p1, p2) }
    }
}
