// Compose text's foreground-style types (internal to the library) under the names that the merged AppHelper builds them by:
// each is the library's own type; UnspecifiedForeground hands on to its Unspecified style.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package textstyle

import androidx.compose.ui.text.style.TextForegroundStyle

typealias ForegroundStyle = TextForegroundStyle
typealias ColorForegroundStyle = androidx.compose.ui.text.style.ColorStyle
typealias BrushForegroundStyle = androidx.compose.ui.text.style.BrushStyle

object UnspecifiedForeground {
    val INSTANCE: ForegroundStyle
        get() = TextForegroundStyle.Unspecified
}
