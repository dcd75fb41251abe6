/*
 * Defines the app's Compose text styles: a Material Typography that overrides six slots, plus
 * standalone TextStyle values for body, form, button and navigation roles. Each style sets only
 * size, weight and family, and one also adds an underline. All of them except body1 get their
 * family from SydarexFont.byResource with a font resource id, so the FontWeight given beside it
 * should match the face that resource names. Slots not passed to Typography keep Material's
 * defaults.
 */
package au.com.sydarex.designsystem.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R

/**
 * The right-hand call still resolves to the imported Material Typography constructor, even though
 * this val shares its name. h1 and h3 share 21.sp and h2 is larger at 26.sp, so the h numbers do
 * not order the sizes.
 */
val Typography = Typography(
    h1 = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SydarexFont.byResource(R.font.druk_wide_bold).fontFamily,
    ),
    h2 = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily,
    ),
    h3 = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily,
    ),
    subtitle1 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily,
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily,
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    ),
)

/**
 * Uses the same face as h1 but at 26.sp.
 */
val display = TextStyle(
    fontSize = 26.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = SydarexFont.byResource(R.font.druk_wide_bold).fontFamily
)

/**
 * formInput, formHelpLink, formHelpText, navigation and navigationHover below repeat these exact
 * values as separate objects, so changing one does not change the others.
 */
val bodyBase = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

/**
 * formActiveLabel, buttonLarge and navigationSelected repeat these values, and bodyBoldUnderline
 * adds only an underline.
 */
val bodyBold = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily
)

val bodySmall = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

val bodySmallBold = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily
)

/**
 * At 12.sp this is the smallest style here, and it sets FontWeight.Light.
 */
val boldExtraSmall = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

val formActiveLabel = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily
)

val formInput = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

val formHelpLink = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

val formHelpText = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

val buttonLarge = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily
)

/**
 * The only 13.sp style, sitting between bodySmall at 14.sp and boldExtraSmall at 12.sp.
 */
val buttonExtraSmall = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily
)

val navigation = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

val navigationSelected = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily
)

val navigationHover = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Light,
    fontFamily = SydarexFont.byResource(R.font.public_sans_light).fontFamily
)

val bodyBoldUnderline = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = SydarexFont.byResource(R.font.public_sans_medium).fontFamily,
    textDecoration = TextDecoration.Underline
)
