/*
 * Quantity control for a generic-product feedback bar. Depending on viewId, it asks the listener
 * to add or remove one of the generic product in the named list. It then hands the expected new
 * quantity, the fragment and the view's context to w_2.H.
 */
package app.favourites

import android.view.View
import androidx.fragment.app.Fragment
import com.google.crypto.tink.internal.w_2

internal class ListChangeAction(
    private val listener: AddToListInteractions,
    private val feedback: AddToListAction,
    private val fragment: Fragment,
    private val root: View,
    private val viewId: Int
) : () -> Unit {
    override fun invoke() {
        // 0 adds one more of the generic product, any other value removes one
        when (viewId) {
            0 -> {
                // Both branches cast without a check, so this must only be built for a
                // GenericProductListAction.
                val dashboardFeedback = feedback as GenericProductListAction
                listener.addGenericProductToList(
                    dashboardFeedback.genericProduct,
                    dashboardFeedback.shoppingListItem,
                    dashboardFeedback.listName
                )
                // The value comes from the quantity captured when the feedback was emitted, e.g. 4
                // gives 5 here and 3 in the other branch. Repeated taps on the same bar therefore
                // pass the same value.
                val updatedItem = dashboardFeedback.shoppingListItem.quantity.inc()
                w_2.H(fragment, updatedItem, root.context)
            }
            else -> {
                val dashboardFeedback = feedback as GenericProductListAction
                listener.removeGenericProductFromList(
                    dashboardFeedback.genericProduct,
                    dashboardFeedback.shoppingListItem,
                    dashboardFeedback.listName
                )
                val updatedItem = dashboardFeedback.shoppingListItem.quantity.dec()
                w_2.H(fragment, updatedItem, root.context)
            }
        }
    }
}
