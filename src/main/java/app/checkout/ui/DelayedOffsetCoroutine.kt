/*
 * Coroutine body that calls LazyListState.g with the banner state's selected index plus three, and
 * does nothing when no index is selected.
 */
package app.checkout.ui

import app.locationtracking.BannerState
import app.locationtracking.BannerViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import app.lazylayout.g

class DelayedOffsetCoroutine(private val bannerViewModel: BannerViewModel, private val lazyListState: LazyListState) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException for a view model that is not a BannerState; for a
     * selected index of 5, g receives 8.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Scrolls three items past the banner's selected index
        (bannerViewModel as BannerState).selectedIndex?.let { index ->
            LazyListState.g(lazyListState, index.toInt() + 3)
        }
    }
}
