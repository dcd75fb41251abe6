/*
 * Returns a coroutine body that scrolls the image carousel to the given page.
 */
package app.shoppinglists

import carousel.ImageCarouselActions
import kotlinx.coroutines.CoroutineScope

fun ScheduledRefreshCoroutine(
  carouselActions: ImageCarouselActions,
  page: Int
): suspend CoroutineScope.() -> Unit = {
  carouselActions.scrollToPage(page)
}
