/*
 * Compose helpers: a scroll-direction check that remembers the last position, and navigation bar
 * padding.
 */
package extensions

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** True while the list is scrolled towards its start, or not scrolled at all. */
@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Keyed on this state, so a new list state starts fresh.
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // A changed index decides on its own; otherwise the offsets are compared, so 40 then
            // 10 reads as scrolling up, and equal offsets also count as up.
            if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                previousOffset >= firstVisibleItemScrollOffset
            }.also {
                // Saved on each evaluation so the next one compares against it.
                previousIndex = firstVisibleItemIndex
                previousOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

/** Keeps the content clear of the navigation bars. */
fun Modifier.screenInsetsPadding(): Modifier = navigationBarsPadding()
