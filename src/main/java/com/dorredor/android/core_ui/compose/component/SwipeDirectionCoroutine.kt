/*
 * Suspends while a dismiss swipe is mid-way, then reports a direction taken from the captured
 * fling velocity.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits until the dismiss swipe has settled, then reports the direction given by [velocity]. */
@OptIn(ExperimentalMaterialApi::class)
class SwipeDirectionCoroutine(
    val state: DismissState,
    val onSettled: (DismissDirection) -> Unit,
    val velocity: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Polls every 10 ms while the fraction is strictly between 0.1 and 0.9. A swipe held at
        // 0.5 loops until cancelled.
        while (state.progress.fraction > 0.1f && state.progress.fraction < 0.9f) {
            delay(10L)
        }
        // Only a positive velocity gives StartToEnd; zero gives EndToStart.
        val direction = if (velocity > 0.0f) DismissDirection.StartToEnd else DismissDirection.EndToStart
        onSettled(direction)
    }
}
