/*
 * Resets the owner's offset state to g_2.b, passes that same value to P0, then calls O0(false).
 */
package androidx.compose.foundation.lazy.layout

import app.engine.g_2

class m_2(
    private val owner: n_2,
) {
    suspend fun run() {
        var resetOffset = g_2.b

        val delta = resetOffset

        owner.q.e(g_2(resetOffset))

        owner.P0(delta)

        owner.O0(false)
    }
}
