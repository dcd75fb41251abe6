// Compose text's unspecified foreground style (internal to the library) under the name that the merged AppHelper builds it
// by: UnspecifiedForeground hands on to the library's Unspecified style.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package textstyle

import androidx.compose.ui.text.style.TextForegroundStyle

object UnspecifiedForeground {
    val INSTANCE: TextForegroundStyle
        get() = TextForegroundStyle.Unspecified
}
