package material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The design system's screen colours, as the packed colour values that the compiled composables take. */
class Palette(private val container: Color) {
    fun containerColor(): Long = container.value.toLong()
}

object PaletteLocals {
    @JvmField
    val LOCAL_PALETTE = staticCompositionLocalOf { Palette(Color.White) }
}
