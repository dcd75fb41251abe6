/*
 * Suspends until uiState holds a shopping list and returns that list's id. States without a list
 * are filtered out, so a returned value is never null.
 */
package app.shoppinglist5

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class CollectFlowSuspend(
    private val viewModel: ShoppingListDetailsViewModel,
) {

    suspend operator fun invoke(): Long? {
        return viewModel.uiState
            .map {
                it.shoppingList?.id
            }
            .filter {
                it != null
            }
            .first()
    }
}
