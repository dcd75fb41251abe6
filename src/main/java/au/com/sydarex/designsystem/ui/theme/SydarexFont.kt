package au.com.sydarex.designsystem.ui.theme

import androidx.annotation.FontRes
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import au.com.sydarex.designsystem.R

/**
 * The fonts bundled with the design system, each bound to its font resource. An unknown resource
 * falls back to the regular text face.
 */
enum class SydarexFont(@FontRes val resource: Int) {
    DrukWide(R.font.druk_wide),
    DrukWideBold(R.font.druk_wide_bold),
    PublicSans(R.font.public_sans),
    PublicSansLight(R.font.public_sans_light),
    PublicSansMedium(R.font.public_sans_medium);

    val fontFamily: FontFamily by lazy { FontFamily(Font(resource)) }

    companion object {
        fun byResource(@FontRes resource: Int): SydarexFont = entries.firstOrNull { it.resource == resource } ?: PublicSans
    }
}
