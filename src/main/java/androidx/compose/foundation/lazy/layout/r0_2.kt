/*
 * A suspending task that passes its stored index to owner.e.
 */
package androidx.compose.foundation.lazy.layout

class r0_2(
    private val owner: o0_2,
    private val index: Int,
) {
    suspend fun run() {
        owner.e(index)
    }
}
