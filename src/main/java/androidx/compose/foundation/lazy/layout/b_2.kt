package androidx.compose.foundation.lazy.layout

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class b_2 : a1.k_2 {
    @JvmField
    var c: Boolean = false

    @JvmField
    var d: Continuation<Unit>? = null

    /**
     * Returns at once while `c` is true; otherwise it suspends until the stored continuation is
     * resumed.
     */
    suspend fun m() {
        if (c) return
        val previous = d
        suspendCoroutine<Unit> {
            d = it
        }
        // A waiter that was replaced is resumed once the new one resumes.
        previous?.resume(Unit)
    }
}
