/*
 * Adds a generic item to a list through the list manager and emits a GenericProductListAction from
 * the result. The result's item and list name drive FeedbackHandler's quantity bar, and the list
 * id fills the action's first argument.
 */
package app.favourites

import app.shoppinglist4.ShoppingListManager

internal class ResolveItemJob(
    private val controller: AddToListViewModel,
    private val listId: String,
    private val itemId: Long?
) : suspend () -> Unit {
    override suspend fun invoke() {
        (controller.updateProductUseCase as ShoppingListManager).addGenericItem(listId, itemId).let {
            controller.feedbackChannel.emit(
                GenericProductListAction(
                    listId,
                    it.shoppingListItem,
                    it.shoppingList.name
                )
            )
        }
    }
}
