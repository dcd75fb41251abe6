package app.screen

import a1.m_2
import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlin.jvm.internal.l_2

class SimpleContent(
    val modifier: m_2,
    val label: String,
    val subtitle: String,
    val flags: Int,
    val hint: String,
    val tag: String,
    val onClick: q40.a_2,
    val changed: Int,
    val defaultFlags: Int
) : l_2(2), q40.n_2 {

    override fun invoke(
        composer: Any?,
        flagsArg: Any?
    ): Any {
        val c = composer as p0.i_2
        (flagsArg as Number).toInt()

        // Only changed gets bit 1 set. flags and defaultFlags pass through unchanged, and flagsArg
        // is read only for its cast.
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
