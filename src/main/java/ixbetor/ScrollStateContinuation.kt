package ixbetor

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

/**
 * @param imageCarouselActions scroll-state holder
 * @param pagerStateSource holds the page to scroll to
 */
suspend fun ScrollStateContinuation(
    imageCarouselActions: PagerState,
    pagerStateSource: MutableIntState,
) {
    // The page is read once, when called; later changes to pagerStateSource are not followed.
    val g = pagerStateSource.intValue
    imageCarouselActions.scrollToPage(g)
}
