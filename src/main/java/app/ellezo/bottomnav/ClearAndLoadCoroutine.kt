/*
 * Empties the loaded products and resets offset and page count, then reloads from the first page.
 */
package app.ellezo.bottomnav

import app.ellezo.state.SearchLoadType

internal suspend fun ProductsBySkusViewModel.clearAndLoadCoroutine(loadType: SearchLoadType) {
    loadedProducts.clear()
    loadedOffset = 0
    pageCount = 0
    loadProducts(bundle, loadType)
}
