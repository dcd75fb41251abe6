package app.checkout.ui

import app.locationtracking.BannerState
import app.locationtracking.BannerViewModel
import kotlinx.coroutines.CoroutineScope
import app.lazylayout.c0_2
import app.lazylayout.g

class NextOffsetCoroutine(private val bannerViewModel: BannerViewModel, private val lazyListState: c0_2):
    suspend (CoroutineScope) -> Unit {
    /**
     * Targets the item after the selection, e.g. index 4 gives 5; does nothing without one.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (bannerViewModel as BannerState).selectedIndex?.let { index ->
            c0_2.g(lazyListState, index.toInt() + 1)
        }
    }
}
