// Material Text under the invented host name that the decompiled files call, with the explicit Composer, changed and
// default arguments in the order the callers give: hands on to the i0 host.
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object TextViews {
    /** The text in [color]; every other parameter of Text keeps its default (defaults names the callers' own mask). */
    @JvmStatic
    fun label(
        changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?, textAlign: TextAlign?,
        style: TextStyle?, text: String?,
    ) {
        i0.j9_2.c(
            text, modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, composer,
            changed, 0, 0x1fffa,
        )
    }
}
