/*
 * Wraps animating target to value in a coroutine block for launching.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

fun scrollAnimation(target: BaggingLinkFunction, value: Float): suspend CoroutineScope.() -> Unit = {
    target.animateTo(value)
}
