/*
 * Clears the state's isRunning flag. Both branches do the same thing, so kind has no effect.
 */
package app.animation

@Suppress("FunctionName")
class ResetFlagLambda(
    @JvmField val kind: Int,
    @JvmField val state: AnimationState,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> state.isRunning = false
            else -> state.isRunning = false
        }
    }
}
