// Host under an obfuscated name that the decompiled files call: background, border, clickable, scroll, Image and Canvas, each handing on to the real foundation functions (sizes in dp).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic @JvmName("h")
    fun h(modifier: Modifier, color: Color): Modifier = modifier.background(color, RectangleShape)

    @JvmStatic @JvmName("g")
    fun g(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic @JvmName("hPacked")
    fun h(modifier: Modifier, color: Long): Modifier = h(modifier, Color(color.toULong()))

    @JvmStatic @JvmName("gPacked")
    fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = g(modifier, Color(color.toULong()), shape)

    @JvmStatic fun f(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

    @JvmStatic @JvmName("j")
    fun j(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    @JvmStatic @JvmName("a")
    fun a(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    @JvmStatic @JvmName("aPacked")
    fun a(width: Float, color: Long): BorderStroke = a(width, Color(color.toULong()))

    @JvmStatic @JvmName("aPackedInt")
    fun a(width: Int, color: Long): BorderStroke = a(width.toFloat(), color)



    /**
     * A null onClick becomes a no-op lambda here, while the library's clickable takes only a
     * non-null click handler.
     */
    @JvmStatic fun n(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: (() -> Unit)?, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel,
            if (mask and 4 != 0) null else role, onClick ?: {})

    /**
     * Role is always passed as null here, whatever the caller meant; a set bit 4 of the mask gives
     * enabled true and bit 8 a null label, the library's own defaults.
     */
    @JvmStatic fun m(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, if (mask and 4 != 0) true else enabled,
        if (mask and 8 != 0) null else onClickLabel, null, onClick)

    @JvmStatic fun l(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    @JvmStatic fun t(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun r(composer: Composer): ScrollState = a_2Composables.rememberScrollState(composer)

    @JvmStatic fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = a_2Composables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
        changed, defaults)

    /**
     * Adding 56 to defaults sets bits 8, 16 and 32, which mark alignment, content scale and alpha
     * as defaulted, so Image uses its own values and the 0f alpha passed here is not applied.
     */
    @JvmStatic fun d(
        painter: Painter, contentDescription: String?, modifier: Modifier?, colorFilter: ColorFilter?, composer: Composer,
        changed: Int, defaults: Int,
    ) = a_2Composables.image(painter, contentDescription, modifier, null, null, 0f, colorFilter, composer, changed,
        defaults or 56)

    @JvmStatic fun b(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) =
        a_2Composables.canvas(modifier, onDraw, composer, changed)
}
