// Host under an obfuscated name that the decompiled files call: clip and shadow modifiers, each handing on to the real
// draw modifiers (sizes in dp; a set bit of the mask leaves that argument at its default).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun i(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambient: Long, spot: Long, mask: Int): Modifier =
        i(modifier, elevation.dp, shape, clip, Color(ambient.toULong()), spot, mask)

    @JvmStatic fun i(modifier: Modifier, elevation: Dp, shape: Shape, clip: Boolean, ambient: Color, spot: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation, shape, if (mask and 4 != 0) elevation > 0.dp else clip,
            if (mask and 8 != 0) DefaultShadowColor else ambient,
            if (mask and 16 != 0) DefaultShadowColor else Color(spot.toULong()),
        )
}
