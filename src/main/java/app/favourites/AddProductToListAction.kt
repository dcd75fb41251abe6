package app.favourites

import androidx.room.migration.bundle.I0
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import app.list.model.ListType
import productlist.SetProductInListResult

/**
 * Emits exactly one feedback event per call; size is the product's current quantity in the target
 * list, 0 when it is absent.
 */
suspend fun AddToListViewModel.addProductToListAction(
    listAddedTo: ShoppingList?,
    size: Int,
    product: Product,
    operationContext: ListOperationContext,
) {
    val listType = ListType.fromType(listAddedTo?.type)
    // A product already in a MY_BUNCHES list is not updated; the action is dismissed before any
    // write.
    if (listType == ListType.MY_BUNCHES && size > 0) {
        feedbackChannel.emit(AddToListFeedback.DismissedAction)
        return
    }
    val result = updateProductUseCase.I0(product, listAddedTo)

    // For MY_BUNCHES, a positive item quantity after the update is tracked as an add and zero as a
    // removal.
    if (listType == ListType.MY_BUNCHES) {
        val feedback: AddToListFeedback = when (result) {
            is SetProductInListResult.Add -> {
                // Analytics get the item count reported by the update rather than the caller's
                // count.
                val updatedOperationContext = operationContext.copy(
                    shoppingListItemCount = result.quantity,
                )

                if (result.shoppingListItem.quantity > 0) {
                    listAnalytics.trackAddToList(
                        product,
                        updatedOperationContext,
                        operationContext.trolleyAnalyticsContext,
                    )
                    AddToListFeedback.ShoppingListItemRemoval(
                        result.shoppingListItem,
                        updatedOperationContext,
                    )
                } else {
                    listAnalytics.trackRemoveFromList(
                        product,
                        updatedOperationContext,
                        operationContext.trolleyAnalyticsContext,
                    )
                    AddToListFeedback.ProductSelectionAction(
                        product,
                        updatedOperationContext,
                    )
                }
            }

            is SetProductInListResult.Count -> {
                // A Count result only yields error feedback, and no analytics are tracked.
                AddToListFeedback.ErrorResourceAction(result.count)
            }
        }
        feedbackChannel.emit(feedback)
    } else {
        val feedback: AddToListFeedback = when (result) {
            is SetProductInListResult.Add -> {
                val updatedOperationContext = operationContext.copy(
                    shoppingListItemCount = result.quantity,
                )

                listAnalytics.trackAddToList(
                    product,
                    updatedOperationContext,
                    operationContext.trolleyAnalyticsContext,
                )

                AddToListFeedback.AddProductToListAction(
                    product = product,
                    listItem = result.shoppingListItem,
                    listAddedToName = result.shoppingList.name,
                    listOperationContext = updatedOperationContext,
                )
            }

            is SetProductInListResult.Count -> {
                AddToListFeedback.ErrorResourceAction(result.count)
            }
        }
        feedbackChannel.emit(feedback)
    }
}
