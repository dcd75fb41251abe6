package app.checkout.ui

import app.lazylayout.c0_2
import app.lazylayout.g

class ResetOffsetCoroutine(private val lazyListState: c0_2) :
    suspend (Unit) -> Unit {
    /**
     * Always passes 0, whatever the banner's current selection is.
     */
    override suspend operator fun invoke(unit: Unit) {
        c0_2.g(lazyListState, 0)
    }
}
