/*
 * Marks loading as in progress, then requests the next page as a LOAD_MORE load.
 */
package app.ellezo.bottomnav

import app.ellezo.state.SearchLoadType

internal suspend fun ProductsBySkusViewModel.loadMoreCoroutine() {
    isLoadingLiveData.value = true
    loadProducts(bundle, SearchLoadType.LOAD_MORE)
}
