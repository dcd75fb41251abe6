/*
 * Replays a kotlinx.coroutines.e0_2.d call with the captured String text, Shape and line limits,
 * using the composer given to invoke and ignoring its flags argument.
 */
package app.ui.cart

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

class DelegatingComposable(
    val text: String,
    val modifier: androidx.compose.ui.Modifier,
    val style: TextStyle,
    val onClick: (Any?) -> Unit,
    val mode: Int,
    val enabled: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val color: Shape,
    val changed: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Bit 0 of changed is forced on before w_2.E1; defaults is passed as stored.
        kotlinx.coroutines.e0_2.d(
            text, modifier, style, onClick, mode, enabled, maxLines, minLines, color, composer,
            com.google.crypto.tink.internal.w_2.E1(changed or 1), defaults,
        )
    }
}
