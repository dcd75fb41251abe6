/*
 * Captures text, layout and line-limit arguments and, on invoke, forwards them with the given
 * composer to kotlinx.coroutines.e0_2.b, ignoring flags.
 */
package app.ui.cart

import androidx.compose.ui.text.TextStyle

class ComposableDelegate(
    val text: String,
    val modifier: androidx.compose.ui.Modifier,
    val style: TextStyle,
    val onClick: (Any?) -> Unit,
    val mode: Int,
    val enabled: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val changed: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // changed gets its lowest bit set before w_2.E1; defaults goes through unchanged.
        kotlinx.coroutines.e0_2.b(
            text, modifier, style, onClick, mode, enabled, maxLines, minLines, composer,
            com.google.crypto.tink.internal.w_2.E1(changed or 1), defaults,
        )
    }
}
