/*
 * Coroutine body that calls LazyListState.g with the banner state's selected index plus one. It
 * does nothing when no index is selected, and an index of 4 becomes 5.
 */
package app.checkout.ui

import app.locationtracking.BannerState
import app.locationtracking.BannerViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import app.lazylayout.g

class NextOffsetCoroutine(private val bannerViewModel: BannerViewModel, private val lazyListState: LazyListState):
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (bannerViewModel as BannerState).selectedIndex?.let { index ->
            LazyListState.g(lazyListState, index.toInt() + 1)
        }
    }
}
