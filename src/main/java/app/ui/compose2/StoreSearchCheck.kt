package app.ui.compose2

import app.storesearch.StoreSearchViewModel
import com.dorredor.android.core_models.store.storedetails.Store

internal class StoreSearchCheck(private val viewModel: StoreSearchViewModel) {

    /** True when the suggested store differs from the selected one and the search config allows changing the store. */
    suspend fun checkForFirstStore(
        previousStore: Store?,
        suggestedStore: Store?
    ): Boolean {
        // A missing suggestion never asks for a change.
        if (suggestedStore == null) return false
        if (suggestedStore.storeId == viewModel.selectedStoreId) return false // Cannot select the store you have already seleted

        // Past both early returns, the answer rests on the bundle's canChangeStore flag alone.
        val storeIdChangeable = viewModel.storeSearchBundle.canChangeStore
        return storeIdChangeable
    }
}
