/*
 * Clears the rows and page counters, then fetches the first page again.
 */
package app.ellezo

import app.ellezo.state.SearchLoadType

internal suspend fun ElleZoViewModel.initialFetchContinuation(fetchMode: SearchLoadType) {
    products.clear()
    loadedCount = 0
    pagesLoaded = 0
    fetchProducts(productsByCategoryBundle, fetchMode)
}
