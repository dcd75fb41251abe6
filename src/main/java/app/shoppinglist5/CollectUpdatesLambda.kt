package app.shoppinglist5

import kotlinx.coroutines.flow.Flow

class CollectUpdatesLambda(
    private val flow: Flow<Unit>,
    private val repository: z.c0_2,
    private val itemId: Int
) {

    suspend operator fun invoke() {
        // The lambda builds a new ItemCountUpdate each time it runs.
        qz.j_2.V(flow) { ItemCountUpdate(repository, itemId)() }
    }
}
