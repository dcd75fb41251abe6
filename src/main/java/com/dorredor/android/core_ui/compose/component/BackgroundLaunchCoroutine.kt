/*
 * Runs SwipeDirectionCoroutine with the given state, callback and offset on Dispatchers.Default,
 * and suspends the caller until it finishes.
 */
package com.dorredor.android.core_ui.compose.component

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackgroundLaunchCoroutine(
    state: i0.z1_2,
    onChange: Function1<*, *>,
    offset: Float
) {
    val coroutineDispatcher = Dispatchers.Default
    withContext(coroutineDispatcher) {
        SwipeDirectionCoroutine(state, onChange, offset)
    }
}
