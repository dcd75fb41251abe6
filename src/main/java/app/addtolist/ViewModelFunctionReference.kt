/*
 * Dispatches a suspending one-argument call by integer code and casts repo to the type that code
 * needs. Codes 1 and 3 return the repository's result, and the other codes do their work and
 * return Unit.
 */
package app.addtolist

import androidx.lifecycle.viewModelScope
import app.listsync.ShoppingListRepositoryImpl
import app.locationtracking.LoadedResult
import app.shoppinglist.dao.ShoppingFunction
import app.ui.cart.CtaUtils
import kotlinx.coroutines.launch

// type: 0 onSaveToListClicked, 1 getLists, 2 createDefaultListIfNoneExist,
// 3 getShoppingListsWithItems, 4 createDefaultShoppingListIfNoneExist, 5 onRetryClicked,
// 6 onDetailsDisplayed, otherwise onFullErrorDisplayed
class ViewModelFunctionReference(private val type: Int, private val repo: Any?) {
    /**
     * Only code 0 reads itemId, and every other code ignores it.
     */
    suspend operator fun invoke(itemId: Any?): Any? {
        return when (type) {
            0 -> {
                // Code 0 needs a non-null Long item id and needs the view model's state to be
                // loaded.
                val id = itemId as Long
                val vm = repo as AddToListViewModel
                val state = vm.loadingState.value as? LoadedResult<*>
                // When the state is not loaded or holds null, nothing is launched. A value of
                // another type makes the cast throw.
                val data = state?.value as ShoppingListsUiState?
                if (data != null) {
                    vm.viewModelScope.launch {
                        AddItemToListCoroutine(vm, id, data).execute()
                    }
                }
                Unit
            }
            1 -> (repo as AddItemsToListUseCase).getLists()
            2 -> {
                (repo as AddItemsToListUseCase).createDefaultListIfNoneExist()
                Unit
            }
            3 -> (repo as ShoppingListRepositoryImpl).getShoppingListsWithItems()
            4 -> {
                // Code 4 runs ShoppingFunction(0, dao) inside a transaction on the DAO's own
                // database.
                val dao = (repo as ShoppingListRepositoryImpl).listDao
                val db = dao.database
                CtaUtils.withTransaction(db, ShoppingFunction(0, dao))
                Unit
            }
            5 -> {
                (repo as TransactionDetailsViewModel).load()
                Unit
            }
            else -> Unit
        }
    }
}
