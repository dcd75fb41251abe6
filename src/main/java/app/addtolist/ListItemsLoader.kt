/*
 * Builds the add-to-list screen state. It awaits onCreateList, sorts the lists from onSelectList
 * by name, and flags each list with the inverse of canAddProducts for viewModel.products. It then
 * publishes the product count and these entries through loadingFlow.j as a LoadedResult.
 */
package app.addtolist

import app.locationtracking.LoadedResult

class ListItemsLoader(
    private val viewModel: AddToListViewModel,
) {
    suspend fun run() {
        viewModel.onCreateList()
        val userRank =
            viewModel.onSelectList().sortedBy { it.shoppingList.name }
        val extracted =
            userRank.map { listWithItems ->
                val selected = viewModel.canAddProducts(listWithItems, viewModel.products)
                ShoppingList2(
                    listWithItems.shoppingList.id,
                    listWithItems.shoppingList.name,
                    !selected,
                )
            }
        viewModel.loadingFlow.j(
            LoadedResult(
                ShoppingListsUiState(
                    viewModel.products.size,
                    extracted,
                ),
            ),
        )
    }
}
