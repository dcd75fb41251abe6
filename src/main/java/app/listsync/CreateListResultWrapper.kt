/*
 * Runs CreateListWithTimeout and turns any throwable it raises into a failed Result rather than
 * letting it propagate, including the rethrown timeout and the mapped domain exceptions.
 */
package app.listsync

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.list.ShoppingList

class CreateListResultWrapper(
    private val repository: ShoppingListRepositoryImpl,
    private val name: String,
    private val isPinned: Boolean,
    private val description: String,
) {

    suspend fun run(): Result<ShoppingList> {
        return runCatching {
            CreateListWithTimeout(repository, name, isPinned, description).run()
        }
    }
}
