package app.shoppinglists

import carousel.ImageCarouselActions

fun CountProvider(carouselActions: ImageCarouselActions, variant: Int): () -> Any? = {
  when (variant) {
    // Variants 0 to 3 give the current page. Any other value, including negatives, gives the page
    // count.
    0, 1, 2, 3 -> carouselActions.currentPage
    else -> carouselActions.pageCount
  }
}
