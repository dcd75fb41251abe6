/*
 * Offers value to the channel with trySend without suspending, and ignores a failed result.
 */
package app.animation

import kotlinx.coroutines.channels.Channel

@Suppress("FunctionName")
class SetValueLambda(
    @JvmField val holder: Channel<Any?>,
    @JvmField val value: Any?,
) : Function0<Unit> {
    override fun invoke() {
        holder.trySend(value)
    }
}
