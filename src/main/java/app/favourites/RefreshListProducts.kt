/*
 * Asks the UI to show the add-to-list dialog for a product. It fetches the lists for the product
 * and drops the one named like the given list. It then emits a dialog model whose callbacks launch
 * addProductToListAction for a single chosen list, or sendRefreshEffect after a multi-list pick.
 * Finally it resets the permission use case.
 */
package app.favourites

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import kotlinx.coroutines.launch

suspend fun AddToListViewModel.refreshListProducts(
    data: ShoppingListProduct,
    operationContext: ListOperationContext,
    shoppingList: ShoppingList,
) {
    // Lists are compared by name, so any other list with that name is excluded too.
    val lists = fetchListUseCase.fetchLists(data.productId, null, null).filter {
        it.shoppingList.name != shoppingList.name
    }

    navigationChannel.emit(
        AddProductToListDialogModel(
            isUpdateEnabled,
            data.toProduct(),
            lists,
            operationContext,
            { product, list, listOperationContext, count ->
                viewModelScope.launch { addProductToListAction(list, count, product, listOperationContext) }
            },
            { viewModelScope.launch { sendRefreshEffect() } },
        ),
    )

    permissionUseCase.reset()
}
