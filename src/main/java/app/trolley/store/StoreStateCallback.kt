/*
 * Recomputes the store search view model's combined state when one of its sources changes, and
 * caseIndex says which source delivered value. Cases 0 and 1 rebuild combinedStores from the store
 * list and the search result's storeId. Case 2 seeds searchResults. Cases 3 and up recompute
 * combinedSelection from the store list, search result and storeFlow, taking the changed source
 * from value and the others from their current values.
 */
package app.trolley.store

import app.store.list.StoreList
import com.dorredor.android.core_models.store.storedetails.Store

class StoreStateCallback(
    private val viewModel: StoreSearchViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as StoreList?
                val store = viewModel.searchResults.value
                viewModel.combinedStores.value = viewModel.buildStoreListItems(state, store?.storeId)
            }
            1 -> {
                val store = value as Store?
                viewModel.combinedStores.value = viewModel.buildStoreListItems(viewModel.sharedViewModel.storeList.value, store?.storeId)
            }
            2 -> {
                val store = value as Store?
                if (store != null && viewModel.searchResults.value == null) {
                    viewModel.searchResults.value = store
                }
            }
            3 -> {
                val state = value as StoreList?
                viewModel.combinedSelection.value = viewModel.isStoreMissingFromResults(
                    state,
                    viewModel.searchResults.value,
                    viewModel.storeFlow.value
                )
            }
            4 -> {
                val store = value as Store?
                viewModel.combinedSelection.value = viewModel.isStoreMissingFromResults(
                    viewModel.sharedViewModel.storeList.value,
                    store,
                    viewModel.storeFlow.value
                )
            }
            else -> {
                val store = value as Store?
                viewModel.combinedSelection.value = viewModel.isStoreMissingFromResults(
                    viewModel.sharedViewModel.storeList.value,
                    viewModel.searchResults.value,
                    store
                )
            }
        }
    }
}
