/*
 * Saves a product to favourites through the list manager as a suspending block. It maps the result
 * to a feedback action, records add or remove analytics, and emits the action only when notify is
 * true.
 */
package app.favourites

import app.shoppinglist4.ItemCountChanged
import app.shoppinglist4.ShoppingListItemAdded
import app.shoppinglist4.ShoppingListManager
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext

internal class SaveProductResultHandler(
    private val controller: AddToListViewModel,
    private val product: Product,
    private val context: ListOperationContext,
    private val notify: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        (controller.updateProductUseCase as ShoppingListManager).addProductToFavourites(product)?.let {
            // Any result that is not a ShoppingListItemAdded is cast to ItemCountChanged, and its
            // count becomes the MessageResourceAction argument.
            val action: AddToListAction = when (it) {
                is ShoppingListItemAdded -> {
                    val trackingContext = context.copy(itemIndex = it.quantity)
                    val item = it.shoppingListItem
                    // A positive quantity, e.g. 1, counts as an add and yields
                    // ShoppingListItemRemoval. Zero or less counts as a removal and yields
                    // ProductSelectionAction. These match the added and removed messages
                    // FeedbackHandler shows.
                    if (item.quantity > 0) {
                        controller.listAnalytics.trackAddToList(product, trackingContext, context.trolleyAnalyticsContext)
                        ShoppingListItemRemoval(item, trackingContext)
                    } else {
                        controller.listAnalytics.trackRemoveFromList(product, trackingContext, context.trolleyAnalyticsContext)
                        ProductSelectionAction(product, trackingContext)
                    }
                }
                else -> MessageResourceAction((it as ItemCountChanged).count)
            }
            // The analytics calls above run whatever notify is; only the emit depends on it.
            if (notify) {
                controller.feedbackChannel.emit(action)
            }
        }
    }
}
