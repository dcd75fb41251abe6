/*
 * Raises an existing list entry's quantity by one as a suspending block, using the view model's
 * list manager, then records the add in analytics and emits a feedback action.
 */
package app.favourites

import app.shoppinglist4.ShoppingListManager
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext

internal class AddProductToListAction2(
    private val controller: AddToListViewModel,
    private val listItem: ShoppingListItem,
    private val product: Product,
    private val context: ListOperationContext,
    private val listName: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val itemIndex = (controller.updateProductUseCase as ShoppingListManager).getItemsByListId(
            listItem.listId
        )
        // The new quantity is the captured quantity plus one, e.g. 2 becomes 3. The returned item,
        // not listItem, goes into the feedback, so the bar's count shows the new value.
        val updated = (controller.updateProductUseCase as ShoppingListManager).setItemQuantity(
            listItem,
            listItem.quantity + 1
        )
        val trackingContext = context.copy(itemIndex = itemIndex)
        controller.listAnalytics.trackAddToList(product, trackingContext, context.trolleyAnalyticsContext)
        controller.feedbackChannel.emit(
            ProductAddedToListAction(
                product,
                updated,
                listName,
                context
            )
        )
    }
}
