package app.checkout.dialog

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Saveable initializers of the zoom pan offsets: both start at 0. */
object FloatStateFactories {
    @JvmField val offsetX: () -> MutableFloatState = { mutableFloatStateOf(0f) }

    @JvmField val offsetY: () -> MutableFloatState = { mutableFloatStateOf(0f) }
}
