/*
 * Builds a StoreDetailNavigationItem from the store's id, its brandId as a string and the current
 * user location, then sends the item on navigationEvents.
 */
package app.storesearch

import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import kotlinx.coroutines.CoroutineScope

class OpenStoreDetailsCoroutine(private val viewModel: StoreSearchViewModel, private val store: Store) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null userLocation puts null latitude and longitude into the bundle instead of failing,
        // so store details can still open without a known location.
        val location = viewModel.userLocation.value
        val item = StoreDetailNavigationItem(
            StoreDetailNavigationItem.StoreDetailsBundle(
                store.storeId,
                store.brandId.toString(),
                location?.latitude,
                location?.longitude
            )
        )
        viewModel.navigationEvents.send(item)
    }
}
