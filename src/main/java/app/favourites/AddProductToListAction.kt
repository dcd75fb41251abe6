/*
 * Adds a product to a chosen list for AddToListViewModel and emits exactly one feedback action
 * describing the outcome. If the target is a favourites list and the product already has a
 * positive count there, the call is dismissed with nothing written. Otherwise the update use
 * case's result is matched. ShoppingListItemAdded leads to analytics and an action that carries
 * the operation context with the new item count. Any other result is read as ItemCountChanged and
 * reported as an error action. Favourites and other lists differ only in which actions and
 * tracking events are chosen.
 */
package app.favourites

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import app.list.model.ListType
import app.shoppinglist4.ItemCountChanged
import app.shoppinglist4.ShoppingListItemAdded

suspend fun AddToListViewModel.addProductToListAction(
    listAddedTo: ShoppingList?,
    size: Int,
    product: Product,
    operationContext: ListOperationContext,
) {
    // listAddedTo may be null, in which case fromType receives a null type.
    val listType = ListType.fromType(listAddedTo?.type)
    // A product already in a favourites list is not updated; the action is dismissed before any
    // write.
    if (listType == ListType.FAVOURITE && size > 0) {
        feedbackChannel.emit(DismissedAction.INSTANCE)
        return
    }
    // Reached for a null list, a non-favourite list, or a favourites list with size 0.
    val result = updateProductUseCase.addProductToList(product, listAddedTo)

    // For the favourites list, a positive item quantity after the update is tracked as an add and zero as a
    // removal.
    if (listType == ListType.FAVOURITE) {
        val feedback: AddToListAction = when (result) {
            is ShoppingListItemAdded -> {
                // Only the item count changes in the copy, so tracking and feedback see the count
                // reported by the update.
                val updatedOperationContext = operationContext.copy(
                    shoppingListItemCount = result.quantity,
                )

                // For example, quantity 2 tracks an add and yields ShoppingListItemRemoval, while
                // quantity 0 tracks a removal and yields ProductSelectionAction.
                if (result.shoppingListItem.quantity > 0) {
                    listAnalytics.trackAddToList(
                        product,
                        updatedOperationContext,
                        operationContext.trolleyAnalyticsContext,
                    )
                    ShoppingListItemRemoval(
                        result.shoppingListItem,
                        updatedOperationContext,
                    )
                } else {
                    listAnalytics.trackRemoveFromList(
                        product,
                        updatedOperationContext,
                        operationContext.trolleyAnalyticsContext,
                    )
                    ProductSelectionAction(
                        product,
                        updatedOperationContext,
                    )
                }
            }

            else -> {
                // The cast relies on every non-added result being an ItemCountChanged, whose count
                // becomes the error action's payload.
                ErrorResourceAction((result as ItemCountChanged).count)
            }
        }
        feedbackChannel.emit(feedback)
    } else {
        val feedback: AddToListAction = when (result) {
            is ShoppingListItemAdded -> {
                val updatedOperationContext = operationContext.copy(
                    shoppingListItemCount = result.quantity,
                )

                // Non-favourite lists always track an add, whatever quantity the update reports.
                listAnalytics.trackAddToList(
                    product,
                    updatedOperationContext,
                    operationContext.trolleyAnalyticsContext,
                )

                // The list name comes from the update result, not from listAddedTo.
                ProductAddedToListAction(
                    product,
                    result.shoppingListItem,
                    result.shoppingList.name,
                    updatedOperationContext,
                )
            }

            else -> {
                ErrorResourceAction((result as ItemCountChanged).count)
            }
        }
        feedbackChannel.emit(feedback)
    }
}
