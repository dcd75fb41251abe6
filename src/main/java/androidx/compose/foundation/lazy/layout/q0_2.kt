/*
 * A suspending task that passes its stored delta to owner.c.
 */
package androidx.compose.foundation.lazy.layout

class q0_2(
    private val owner: o0_2,
    private val delta: Float
) {
    suspend fun run() {
        owner.c(delta)
    }
}
