package app.browse.categories

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Restores the saved scroll position, or scrolls to the top when none was saved.
internal suspend fun CoroutineScope.DelayedLoadCoroutine(index: Int?, offset: Int?, listState: LazyListState) {
    // When index is set but offset is null, the inner let yields null and the elvis still scrolls
    // to the top.
    index?.let { savedIndex ->
        offset?.let { savedOffset ->
            listState.scrollToItem(savedIndex, savedOffset)
        }
    } ?: listState.scrollToItem(0, 0)
}
