package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

/** Hands nested scrolling on to the hosting view, so a page inside a ComposeView scrolls with its parent layout. */
fun Modifier.scrollableContent(): Modifier = composed { nestedScroll(rememberNestedScrollInteropConnection()) }
