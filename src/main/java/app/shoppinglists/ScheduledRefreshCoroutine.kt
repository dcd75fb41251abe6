package app.shoppinglists

import carousel.ImageCarouselActions
import kotlinx.coroutines.b0_2

/**
 * The page is passed straight to scrollToPage when this coroutine is launched.
 */
fun ScheduledRefreshCoroutine(
  carouselActions: ImageCarouselActions,
  page: Int
): suspend b0_2.() -> Unit = {
  carouselActions.scrollToPage(page)
}
