/*
 * Removes one unit of a list item and emits the result as feedback. It then tracks the removal
 * using the list's item count read after the update. When that unit was the last one, it also
 * tracks a cart removal for a list found by the item's product id or name.
 */
package app.favourites

import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext

suspend fun AddToListViewModel.handleItemQuantityChange(
    listItem: ShoppingListItem,
    product: Product,
    operationType: String?,
    operationContext: ListOperationContext,
) {
    val result = updateProductUseCase.setItemQuantity(
        listItem,
        listItem.quantity - 1,
    )

    feedbackChannel.emit(
        ProductAddedToListAction(
            product,
            result,
            operationType,
            operationContext,
        )
    )

    // Read after setItemQuantity, so the tracked count reflects the decrement.
    val itemCount = updateProductUseCase.getItemsByListId(listItem.listId)

    listAnalytics.trackRemoveFromList(
        product,
        operationContext.copy(shoppingListItemCount = itemCount),
        operationContext.trolleyAnalyticsContext,
    )

    // The last unit was removed, so the product itself leaves the list.
    if (listItem.quantity == 1) {
        val list = fetchListUseCase.repository.findListByName(listItem.productIdOrName)
        // No cart-removal event is tracked when no list matches that name.
        if (list != null) {
            listAnalytics.trackRemoveFromCart(list)
        }
    }
}
