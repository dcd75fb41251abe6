package app.coroutine

import com.dorredor.android.core_models.home.HomeLayout

/**
 * The home layout that the server holds for a store and a loyalty program.
 */
interface HomeLayoutRepository {
    suspend fun fetchLayout(storeId: String, loyalty: String, scope: String?): Result<HomeLayout>
}
