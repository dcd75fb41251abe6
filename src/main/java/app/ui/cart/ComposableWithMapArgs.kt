/*
 * Stores the arguments of one kotlinx.coroutines.e0_2.c call, with an AnnotatedString, a map and a
 * Shape beside the common text arguments, and replays that call on invoke using the passed
 * composer.
 */
package app.ui.cart

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

class ComposableWithMapArgs(
    val data: AnnotatedString,
    val modifier: androidx.compose.ui.Modifier,
    val style: TextStyle,
    val onClick: (Any?) -> Unit,
    val mode: Int,
    val enabled: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val labels: Map<*, *>,
    val color: Shape,
    val changed: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The flags argument is ignored; only changed, with bit 0 set, feeds w_2.E1.
        kotlinx.coroutines.e0_2.c(
            data, modifier, style, onClick, mode, enabled, maxLines, minLines, labels, color, composer,
            com.google.crypto.tink.internal.w_2.E1(changed or 1), defaults,
        )
    }
}
