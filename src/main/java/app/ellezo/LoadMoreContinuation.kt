/*
 * Shows the loading flag, then requests the next page.
 */
package app.ellezo

import app.ellezo.state.SearchLoadType

internal suspend fun ElleZoViewModel.loadMoreContinuation() {
    loadingLiveData.postValue(true)
    fetchProducts(productsByCategoryBundle, SearchLoadType.LOAD_MORE)
}
