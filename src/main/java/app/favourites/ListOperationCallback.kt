package app.favourites

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext

internal class ListOperationCallback(private val controller: AddToListViewModel, private val action: Int) :
    (Product, ShoppingList, ListOperationContext, Int) -> Unit {
    /**
     * Forwards to launchAddToList with quantity placed before context; the order must match that
     * signature.
     */
    override fun invoke(product: Product, list: ShoppingList, context: ListOperationContext, quantity: Int) {
        AddToListViewModel.launchAddToList(controller, product, list, quantity, context)
    }
}
