package app.home

import androidx.lifecycle.viewModelScope
import sydarex.SydarexLinkItem
import sydarex.SydarexTileItem
import flybuysdata.SydarexPreferencesRepository
import hometiles.HighlightTileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tilerefresh.DefaultTileRefresher
import app.lordania.ProductTileMode

class HomeRefreshCoroutine(
    private val viewModel: HomeViewModel,
    private val highlightNewTiles: Boolean,
    private val scrollToTop: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A refresh request is sent before any tiles load.
        viewModel.refreshRequests.send(Unit)
        var tiles = withContext(viewModel.dispatcherProvider.io, LoadHomeTilesTask(viewModel, null))
        // Highlighting needs both the caller's request and at least one highlight-type tile; the
        // counter only goes up when both hold.
        val hasHighlightedTile = tiles.any { it is HighlightTileItem || it is SydarexTileItem }
        viewModel.tileHighlight.postValue(highlightNewTiles && hasHighlightedTile)
        if (highlightNewTiles && hasHighlightedTile) {
            val highlightCount = viewModel.highlightCount
            highlightCount.value = highlightCount.value + 1
        }
        if (!hasHighlightedTile) {
            viewModel.resetTileHighlight()
        }
        val hadTiles = viewModel.displayedTiles.value.isNotEmpty()
        // Emits only when tiles go between empty and non-empty. A change from 3 tiles to 5 emits
        // nothing.
        if (tiles.isNotEmpty() xor hadTiles) {
            viewModel.tilesAvailabilityChanged.emit(Unit)
        }
        viewModel.pendingRefresh = false
        val productContext = viewModel.productContext.value
        if (productContext != null) {
            // first() throws if the context has no products.
            val product = productContext.products.first()
            val mapper = viewModel.productTileMapper
            val productTile = mapper.map(product, productContext.source, ProductTileMode.HOME)
            val withProductTile = viewModel.insertProductTile(tiles, productTile, mapper.resolveStyle(productContext.style))
            // A null result keeps the loaded tiles without the product tile.
            if (withProductTile != null) {
                tiles = withProductTile
            }
        }
        val preferences = (viewModel.sydarexRepository as SydarexPreferencesRepository).preferences
        // Once the user has dismissed it, the link tile is removed on every refresh.
        if (preferences.getBoolean("userDismissedLinkSydarex", false)) {
            tiles = tiles.filter { it !is SydarexLinkItem }
        }
        viewModel.scrollTarget.value = null
        viewModel.placeholderTiles.value = emptyList()
        viewModel.showTiles(tiles)
        if (scrollToTop) {
            viewModel.scrollToTopEvents.emit(Unit)
        }
        (viewModel.tileRefresher as DefaultTileRefresher).refresh()
        viewModel.refreshCompleted.value = true
        viewModel.viewModelScope.launch(block = PostRefreshTask(viewModel, null))
        // This runs last, after the tiles are shown and the post-refresh task is launched.
        if (highlightNewTiles && hasHighlightedTile) {
            viewModel.scrollToHighlightedTile()
        }
    }
}
