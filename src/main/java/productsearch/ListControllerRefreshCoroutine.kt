/*
 * Scrolls the list back to its first item without animation.
 */
package productsearch

import androidx.compose.foundation.lazy.LazyListState

suspend fun ListControllerRefreshCoroutine(listController: LazyListState) {
    listController.scrollToItem(
        index = 0
    )
}
