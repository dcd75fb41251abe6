/*
 * Recomputes the results mediator whenever the search state (_id 0) or the selected store (any
 * other _id) changes, pairing the new value with the latest value held by the other source.
 */
package app.storesearch2

import com.dorredor.android.core_models.store.storedetails.Store

internal class ActiveStoreStateUpdater(
    val viewModel: StoreSearchViewModel,
    val _id: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (_id) {
            0 -> {
                val state = p1 as SearchState
                // Any state other than StoresLoaded sets the mediator to null, clearing the
                // results.
                viewModel.resultsMediator.value = (state as? StoresLoaded)?.let {
                   StoreSearchViewModel.applySelectedStore(viewModel, viewModel.storesState.value as Store?, it.storeResult)
                }
            }
            else -> {
                val store = p1 as Store
                viewModel.resultsMediator.value = (viewModel.uiState.value as? StoresLoaded)?.let {
                    StoreSearchViewModel.applySelectedStore(viewModel, store, it.storeResult)
                }
            }
        }
    }
}
