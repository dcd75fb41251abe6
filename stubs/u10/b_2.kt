// Obfuscated host of Compose's colour-filter factory that the decompiled icons call: a tint in the given blend mode (by its
// compiled value, 5 = SrcIn).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u10

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object b_2 {
    @JvmStatic
    fun E(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
