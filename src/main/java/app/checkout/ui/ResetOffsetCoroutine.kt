/*
 * Coroutine body that takes a Unit argument and always calls LazyListState.g on its list state
 * with 0.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListState
import app.lazylayout.g

class ResetOffsetCoroutine(private val lazyListState: LazyListState) :
    suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        LazyListState.g(lazyListState, 0)
    }
}
