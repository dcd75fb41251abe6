// Material Icon under the invented host name that the decompiled files call, with the explicit Composer, changed and
// default arguments: hands on to the i0 host.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconViews {
    @JvmStatic
    fun icon(
        painter: Painter?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
        defaults: Int,
    ) = i0.l3_2.b(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
