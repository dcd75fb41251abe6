/*
 * Suspends while passing index to g on the given LazyListState, returning once that call finishes.
 */
package app.shoppinglist5

import androidx.compose.foundation.lazy.LazyListState

public suspend fun listCount(listState: LazyListState, index: Int) {
    listState.g(index)
}
