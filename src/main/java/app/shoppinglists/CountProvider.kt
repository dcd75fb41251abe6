package app.shoppinglists

import androidx.compose.foundation.pager.PagerState

fun CountProvider(carouselActions: PagerState, variant: Int): () -> Any? = {
  when (variant) {
    // Variants 0 to 3 give the current page, 4 whether the pager is scrolling. Any other value,
    // including negatives, gives the page count.
    0, 1, 2, 3 -> carouselActions.currentPage
    4 -> carouselActions.isScrollInProgress
    else -> carouselActions.pageCount
  }
}
