package app.coroutine

import api.Layout
import com.dorredor.android.core_models.home.HomeLayout
import kotlinx.serialization.json.Json
import prefs.GeneralPreferences

/**
 * Fetches the home layout from the layout service; HomeLayoutSyncer keeps the last one in
 * [preferences] under "homeLayout".
 */
class DefaultHomeLayoutRepository(
    private val layout: Layout,
    val preferences: GeneralPreferences,
    val json: Json,
) : HomeLayoutRepository {

    override suspend fun fetchLayout(storeId: String, loyalty: String, scope: String?): Result<HomeLayout> =
        runCatching {
            val response = layout.fetch(layoutKey = "home", layoutVersion = loyalty, layoutScope = scope ?: storeId)
            json.decodeFromJsonElement(HomeLayout.serializer(), response)
        }
}
