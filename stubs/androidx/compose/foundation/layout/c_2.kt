// Host under an obfuscated name that the decompiled files call: size modifiers, each handing on to the real foundation-layout functions (sizes in dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun p(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic fun p(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))

    @JvmStatic fun q(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    @JvmStatic fun q(modifier: Modifier, min: Int, max: Int): Modifier = modifier.widthIn(min.dp, max.dp)


    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /**
     * A null alignment falls back to Center, as a masked one does, while the library's
     * wrapContentSize takes only a non-null alignment; unbounded is always false here.
     */
    @JvmStatic fun t(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    /**
     * A null alignment falls back to CenterHorizontally, as a masked one does, where the library
     * takes only a non-null alignment.
     */
    @JvmStatic fun u(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int): Modifier =
        modifier.wrapContentWidth(
            if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align,
            if (mask and 2 != 0) false else unbounded,
        )
}
