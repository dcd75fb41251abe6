/*
 * Holds the arguments of one menu entry and, when invoked with a composer, forwards them by name
 * to ComposeUiHelpers.menuItem.
 */
package app.screen

import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlin.jvm.internal.l_2

class SimpleContent(
    val modifier: Modifier,
    val label: String,
    val subtitle: String,
    val flags: Int,
    val hint: String,
    val tag: String,
    val onClick: kotlin.jvm.functions.Function0<Any?>,
    val changed: Int,
    val defaultFlags: Int
) : l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(
        composer: Any?,
        flagsArg: Any?
    ): Any {
        val c = composer as androidx.compose.runtime.Composer
        (flagsArg as Number).toInt()

        // changed has bit 0 forced on and is then passed through w_2.E1, so 0x4 becomes 0x5 first.
        // defaultFlags is passed unchanged.
        ComposeUiHelpers.menuItem(
            modifier = modifier,
            label = label,
            subtitle = subtitle,
            flags = flags,
            hint = hint,
            tag = tag,
            onClick = onClick,
            composer = c,
            changed = w_2.E1(changed or 1),
            defaultFlags = defaultFlags
        )

        return Unit
    }
}
