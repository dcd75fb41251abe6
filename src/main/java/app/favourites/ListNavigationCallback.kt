/*
 * Two callbacks connect AddToListDialogController to navigation. AddToListDialogCallback receives
 * a dialog model. With more than one candidate list, it stores the model's multi-list callback on
 * the controller and navigates to a list picker; otherwise it calls the single-list callback at
 * once. ListNavigationCallback runs for a back-stack entry and fires the stored callback when the
 * entry's saved state holds true under the result key. The dialog callback must therefore run
 * first, so that pendingDialogCallback is set before a result can use it.
 */
package app.favourites

import com.dorredor.android.core_navigation.navitems.list.v2.AddToMultipleListsNavigationItem
import com.dorredor.android.core_navigation.navitems.list.v2.SaveToListNavigationItem
import app.entities.ShoppingListWithItem
import com.dorredor.android.dortatia.R
import androidx.navigation.NavBackStackEntry as ComposableEntry

class ListNavigationCallback (private val controller: AddToListDialogController) : (ComposableEntry) -> Unit {
    override fun invoke(entry: ComposableEntry) {
        // Any other value, including a missing key, leaves the callback uncalled, and the stored
        // callback is not cleared here.
        if (entry.savedStateHandle.get<Any>("addToMultipleListsNavResult") == true) {
            controller.pendingDialogCallback?.invoke()
        }
    }
}

class AddToListDialogCallback (private val controller: AddToListDialogController) :
    (AddProductToListDialogModel) -> Unit {
    override fun invoke(model: AddProductToListDialogModel) {
        val product = model.product
        @Suppress("UNCHECKED_CAST")
        val lists = model.shoppingListsWithItem as List<ShoppingListWithItem>
        val listOperationContext = model.listOperationContext
        // Several candidate lists open a picker; otherwise the product goes straight to the only list.
        if (lists.size > 1) {
            controller.pendingDialogCallback = model.onMultipleListsSelected
            // Brand and name are joined with a space as one format argument and size is a second
            // one, so brand A, name Milk and size 1L pass "A Milk" and "1L".
            val title = controller.context.getString(
                R.string.product_title,
                "${product.brand} ${product.name}",
                product.size
            )
            // Both navigation items carry the same title, product and context; only the
            // destination differs.
            val navigationItem = if (model.showEnhancedUx) {
                SaveToListNavigationItem(
                    SaveToListNavigationItem.SaveToListBundle(title, product, listOperationContext)
                )
            } else {
                AddToMultipleListsNavigationItem(
                    AddToMultipleListsNavigationItem.AddToMultipleListsBundle(title, product, listOperationContext)
                )
            }
            controller.store.navigate(navigationItem.requestCode, navigationItem.extras, null)
        } else {
            // An empty list gives the callback a null list and count 0; a single list gives that
            // list and its item's qty, or 0 when it has no item.
            val first = lists.firstOrNull()
            model.onListSelected.invoke(
                product,
                first?.shoppingList,
                listOperationContext,
                first?.shoppingListItem?.qty ?: 0,
            )
        }
    }
}
