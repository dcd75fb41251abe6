package app.home

import kotlinx.coroutines.CoroutineScope

/**
 * Asks the view model for a home refresh. Its refresh pipeline (refreshRequests, paired with the
 * shopping method, then HomeLayoutLoader) loads the layout, shows the tiles and ends the load. The
 * view model keeps no tile highlight or scroll state, so both flags are taken and not used.
 */
class HomeRefreshCoroutine(
    private val viewModel: HomeViewModel,
    private val highlightNewTiles: Boolean,
    private val scrollToTop: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A refresh request is sent before any tiles load.
        viewModel.refreshRequests.send(Unit)
    }
}
