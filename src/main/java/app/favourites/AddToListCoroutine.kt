/*
 * Looks up the product's shopping lists, then either adds the product straight to the list whose
 * id equals targetItemId or, failing that, sends a dialog model offering every fetched list. After
 * either branch it asks the permission use case to show its prompt.
 */
package app.favourites

import app.list.model.ListType
import shoppinglist.sort.ShoppingListComparator
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext

class AddToListCoroutine(
    private val listViewModel: AddToListViewModel,
    private val product: Product,
    private val operationContext: ListOperationContext,
    private val targetItemId: Long?
) {

    suspend fun run() {
        val lists = listViewModel.fetchListUseCase.fetchLists(
            product.id.toString(),
            ListType.SHOPPING_LIST,
            ShoppingListComparator.instance as Comparator<ShoppingList>
        )

        // When targetItemId is null the predicate is false for every list, so the dialog branch is
        // taken.
        val list = lists.find { targetItemId != null && it.shoppingList.id == targetItemId }
        if (list != null) {
            // A list that does not yet hold the product has no shoppingListItem, so it passes
            // quantity 0.
            val quantity = list.shoppingListItem?.quantity ?: 0
            AddToListViewModel.launchAddToList(
                listViewModel,
                product,
                list.shoppingList,
                quantity,
                operationContext
            )
        } else {
            // Sending suspends until the navigation channel accepts the model.
            listViewModel.navigationChannel.send(
                AddProductToListDialogModel(
                    listViewModel.isUpdateEnabled,
                    product,
                    lists,
                    operationContext,
                    ListOperationCallback(listViewModel, 0),
                    AddedToMultipleListsReference(0, listViewModel)
                )
            )
        }

        // Runs after the add or after the dialog model is sent, never before.
        listViewModel.permissionUseCase.showPromptIfEligible()
    }
}
