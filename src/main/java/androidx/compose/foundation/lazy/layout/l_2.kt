package androidx.compose.foundation.lazy.layout

import java.util.concurrent.CancellationException
import app.engine.g_2
import offsets.IntOffsets
import app.ui.compose4.t_2
import app.animation.b1_2

class l_2(
    private val owner: n_2,
    private val offset: Long,
) {
    suspend fun run() {
        try {
            val currentValue = owner.q.d.value as Boolean
            // While running, a spec that is not a b1_2 is replaced by o_2.a
            val strategy = if (currentValue && owner.n !is b1_2) {
                o_2.a
            } else {
                owner.n
            }

            // This check runs before currentOffset is read, so any change made by e is already
            // part of the difference.
            if (!(owner.q.d.value as Boolean)) {
                owner.q.e(g_2(offset))
            }

            // Get the current offset
            val currentOffset = (owner.q.d() as g_2).a

            // Current offset minus the requested one, per axis
            val difference = IntOffsets.d(
                (currentOffset shr 32).toInt() - (offset shr 32).toInt(),
                g_2.c(currentOffset) - g_2.c(offset)
            )

            owner.q.b(
                g_2(difference),
                strategy,
                block = t_2(owner, difference, 3)
            )

            // Reached only when b returns normally; cancellation skips it.
            owner.O0(false)
        } catch (e: CancellationException) {
            // Cancellation ends the work without any further update
        }
    }
}
