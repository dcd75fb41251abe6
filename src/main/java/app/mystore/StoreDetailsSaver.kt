/*
 * Returns the store details view model's marker options for one store; MyStoreAction posts
 * non-null results as events.
 */
package app.mystore

import com.dorredor.android.core_models.store.storedetails.Store

class StoreDetailsSaver(
    viewModel: MyStoreViewModel,
    store: Store
)  {
    private val viewModel: MyStoreViewModel = viewModel
    val store: Store  = store

    suspend fun run() = viewModel.storeDetailsViewModel.createMarkerOptions(store)
}
