package app.home.carousel

import androidx.compose.runtime.MutableState
/**
 * Callback that stores each reported height into heightState, replacing the previous value.
 */
internal class MinHeightSetter(
    private val heightState: MutableState<Float>,
    // Tags the call site; every kind writes the same state.
    private val kind: Int,
) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        updateHeight(p1)
    }

    fun updateHeight(f: Float) {
        heightState.value = f
    }
}
