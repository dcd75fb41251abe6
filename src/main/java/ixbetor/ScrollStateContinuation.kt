package ixbetor

import app.ui.compose3.PagerStateSource
import pager.ImageCarouselActions

/**
 * @param imageCarouselActions scroll-state holder
 * @param pagerStateSource holds the page to scroll to
 */
suspend fun ScrollStateContinuation(
    imageCarouselActions: ImageCarouselActions,
    pagerStateSource: PagerStateSource,
) {
    // The page is read once, when called; later changes to pagerStateSource are not followed.
    val g = pagerStateSource.intValue
    imageCarouselActions.scrollToPage(g)
}
