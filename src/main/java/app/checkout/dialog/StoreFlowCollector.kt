package app.checkout.dialog

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** Follows the pager's current page and hands the matching entries of both lists to [source]. */
class StoreFlowCollector(
    private val state: PagerState,
    private val source: (Any?, Any?) -> Unit,
    private val mapper: List<Any>,
    private val sourceItems: List<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current page first and then only on changes. getOrNull passes
        // null when a list is shorter than the page index.
        snapshotFlow { state.currentPage }.collect { page ->
            source(mapper.getOrNull(page), sourceItems.getOrNull(page))
        }
    }
}
