package app.list.validation

import appconfig.ConfigurationRepository
import app.store.StoreRepository
import javax.inject.Inject

class ListSizeValidator @Inject constructor(
    val storeRepository: StoreRepository,
    @JvmField
    val configurationRepository: ConfigurationRepository,
) : ListValidator {
    override suspend fun isLimitReached(listItemId: String): Boolean {
        // Counts the characters of listItemId.
        val listSize = listItemId.length
        val cts = configurationRepository.awaitAppConfig().lists
        // Reaching maxLength exactly already counts as the limit.
        return listSize >= cts.limit
    }
}
