/*
 * A suspending wrapper that hands the list state and item id to LazyListState.g.
 */
package app.shoppinglist5

import androidx.compose.foundation.lazy.LazyListState

class ItemCountUpdate(
    private val repository: LazyListState,
    private val itemId: Int
) {

    suspend operator fun invoke() {
        LazyListState.g(repository, itemId)
    }
}
