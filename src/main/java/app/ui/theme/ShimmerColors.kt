package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The colours of loading placeholders. */
object ShimmerColors {
    val base = Color(0xFFE0E0E0)
}
