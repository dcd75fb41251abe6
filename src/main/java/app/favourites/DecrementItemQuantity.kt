/*
 * Lowers an item's quantity by one through the update use case and emits the result, tagged with
 * listId and code, as GenericProductListAction.
 */
package app.favourites

import com.dorredor.android.core_models.list.ShoppingListItem

suspend fun AddToListViewModel.decrementItemQuantity(
    item: ShoppingListItem,
    listId: String,
    code: String?,
) {
    val result = updateProductUseCase.setItemQuantity(
        item,
        item.quantity - 1,
    )

    feedbackChannel.emit(
        GenericProductListAction(
            listId,
            result,
            code,
        )
    )
}
