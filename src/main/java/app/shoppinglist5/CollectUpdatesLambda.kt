/*
 * Passes the flow to qz.j_2.V with a block that builds and invokes an ItemCountUpdate for the list
 * state and item id.
 */
package app.shoppinglist5

import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.lazy.LazyListState

class CollectUpdatesLambda(
    private val flow: Flow<Unit>,
    private val repository: LazyListState,
    private val itemId: Int
) {

    suspend operator fun invoke() {
        qz.j_2.V(flow) { ItemCountUpdate(repository, itemId)() }
    }
}
