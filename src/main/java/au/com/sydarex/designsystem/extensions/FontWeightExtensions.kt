package au.com.sydarex.designsystem.extensions

import androidx.compose.ui.text.font.FontWeight

/**
 * FontWeight conversion to map generic int values to Compose FontWeight object, with
 * the default being FontWeight.Normal for numbers outside the 100-900 range
 */
public val Int.fontWeight: FontWeight
    get() =
        when (this / 100 * 100) {
            // Values are floored to the hundred: 450 maps to Normal and 999 to Black. Negatives
            // and 1000+ fall back to Normal.
            100 -> FontWeight.Thin
            200 -> FontWeight.ExtraLight
            300 -> FontWeight.Light
            400 -> FontWeight.Normal
            500 -> FontWeight.Medium
            600 -> FontWeight.SemiBold
            700 -> FontWeight.Bold
            800 -> FontWeight.ExtraBold
            900 -> FontWeight.Black
            else -> FontWeight.Normal
        }
