/*
 * Snackbar callback for a product-added feedback. It asks the listener to replace the product in
 * the list, with the context tagged as Snackbar, then passes the quantity minus one, the fragment
 * and the view's context to w_2.H.
 */
package app.favourites

import android.view.View
import androidx.fragment.app.Fragment
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType
import com.google.crypto.tink.internal.w_2

internal class DecrementQuantityAction(
    private val listener: AddToListInteractions,
    private val feedback: AddToListAction,
    private val fragment: Fragment,
    private val root: View
) : () -> Unit {
    override fun invoke() {
        // The cast is unchecked, so this must only be built for a ProductAddedToListAction, as
        // FeedbackHandler does.
        val product = (feedback as ProductAddedToListAction).product
        val addContext =
            feedback.addContext.copy(
                listOperationContextType = ListOperationContextType.Snackbar
            )
        val listItem = feedback.shoppingListItem
        listener.replaceProductInList(
            product,
            listItem,
            feedback.listName,
            addContext
        )
        // Taken from the quantity captured in the feedback, e.g. 3 gives 2.
        val updatedItem = listItem.quantity.dec()
        w_2.H(fragment, updatedItem, root.context)
    }
}
