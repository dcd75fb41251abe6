/*
 * Renders the brand logo image with the image resource, tilt, background colour, corner radius and
 * default heights all taken from the current design skin. The composable first derives the image,
 * angle and background from type and mode. It then chains modifiers onto the caller's modifier in
 * a fixed order: card shadow and clip, secondary padding, height, then width. That chain goes on
 * the Image, while the background and rotation go on the wrapping Row. sydarexLogoViewProvider
 * hosts the same composable in a ComposeView inside the theme so that View-based screens can show
 * it.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import au.com.sydarex.designsystem.ui.theme.transparent

/**
 * Shows the brand logo.
 *
 * @param type Logo type.
 * @param mode Logo mode.
 * @param width Width of the logo; when not provided, secondary logos fill the available width and others wrap their content.
 * @param height Height of the logo; when provided it is used instead of the height given by size.
 * @param cornerRadius The corner radius for the card logo.
 * @param shadowElevation The shadow elevation for the card logo.
 * @param size Logo size.
 * @param modifier Optional modifier, applied to the logo image.
 */
@Composable
fun SydarexLogo(
    type: SydarexLogoType = SydarexLogoType.PRIMARY,
    mode: SydarexLogoMode = SydarexLogoMode.DEFAULT,
    width: Int? = null,
    height: Int? = null,
    cornerRadius: Int? = null,
    shadowElevation: Int? = null,
    size: SydarexLogoSize = SydarexLogoSize.UNSET,
    modifier: Modifier = Modifier,
) {
    val designSkin = SydarexDesignSystem.designSkin
    val imageDescription: String = stringResource(id = R.string.sydarex_logo)
    // PRIMARY and SECONDARY share logoImage, and only CARD uses its own resource; the two shared
    // types differ later in background, padding and width.
    val imageId = when (type) {
        SydarexLogoType.PRIMARY -> designSkin.logoImage
        SydarexLogoType.SECONDARY -> designSkin.logoImage
        SydarexLogoType.CARD -> designSkin.logoCardImage
    }
    // The rotation is applied to the whole Row, background included, so a SECONDARY logo in BADGE
    // mode tilts its coloured band together with the image.
    val angle = when (mode) {
        SydarexLogoMode.BADGE -> designSkin.logoBadgeTilt
        SydarexLogoMode.DEFAULT -> 0f
    }
    val backgroundColour = when (type) {
        SydarexLogoType.PRIMARY -> Color(transparent)
        SydarexLogoType.SECONDARY -> Color(designSkin.logoBackgroundColour)
        SydarexLogoType.CARD -> Color(transparent)
    }

    // The Int overload of RoundedCornerShape takes a percentage of the shorter side rather than
    // dp, so a cornerRadius of 50 gives fully rounded ends. The same value, explicit or from the
    // skin, feeds both the shadow and the clip so their outlines match.
    val cardModifier = if (type == SydarexLogoType.CARD) {
        modifier
            .shadow(
                elevation = (shadowElevation ?: designSkin.logoCardShadowElevation).dp,
                shape = RoundedCornerShape(
                    cornerRadius ?: designSkin.logoCardCornerRadius,
                ),
            )
            .clip(
                RoundedCornerShape(
                    cornerRadius ?: designSkin.logoCardCornerRadius,
                ),
            )
    } else {
        modifier
    }

    // Padding sits before the height in the chain, so it adds to the height instead of shrinking
    // the image. For example, a height of 40 gives a 56 dp image node, and the Row background
    // shows 8 dp above and below the image.
    val outerModifier = if (type == SydarexLogoType.SECONDARY) {
        cardModifier.padding(vertical = 8.dp)
    } else {
        cardModifier
    }

    // An explicit height always wins over size; for example, height 24 with size LARGE gives 24
    // dp. UNSET without a height lets the painter's intrinsic size decide.
    val heightModifier = if (height != null) {
        outerModifier.height(height = height.dp)
    } else {
        when (size) {
            SydarexLogoSize.LARGE -> outerModifier.height(
                height = designSkin.logoDefaultHeightLarge.dp,
            )
            SydarexLogoSize.MEDIUM -> outerModifier.height(
                height = designSkin.logoDefaultHeightMedium.dp,
            )
            SydarexLogoSize.SMALL -> outerModifier.height(
                height = designSkin.logoDefaultHeightSmall.dp,
            )
            SydarexLogoSize.UNSET -> outerModifier.wrapContentHeight()
        }
    }

    // Width follows a set order of precedence: an explicit width first, then full available width
    // for SECONDARY, and otherwise the content's own width.
    val innerModifier = if (width != null) {
        heightModifier.width(width = width.dp)
    } else if (type == SydarexLogoType.SECONDARY) {
        heightModifier.fillMaxWidth()
    } else {
        heightModifier.wrapContentWidth()
    }

    // The Row wraps its content, so its background and rotation cover exactly the Image's measured
    // bounds, padding included.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .background(color = backgroundColour)
            .rotate(degrees = angle),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            modifier = innerModifier,
            painter = painterResource(id = imageId),
            contentDescription = imageDescription,
        )
    }
}

/**
 * Creates a view hosting [SydarexLogo] inside the design system theme.
 */
fun sydarexLogoViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    type: SydarexLogoType = SydarexLogoType.PRIMARY,
    mode: SydarexLogoMode = SydarexLogoMode.DEFAULT,
    width: Int? = null,
    height: Int? = null,
    cornerRadius: Int? = null,
    size: SydarexLogoSize = SydarexLogoSize.UNSET,
): View {
    // shadowElevation is not forwarded, so card logos created through this function always use the
    // skin's logoCardShadowElevation.
    return ComposeView(context).applyComposable(compositionStrategy) {
        SydarexDesignSystemTheme {
            SydarexLogo(
                modifier = Modifier.fillMaxHeight(),
                type = type,
                mode = mode,
                width = width,
                height = height,
                cornerRadius = cornerRadius,
                size = size,
            )
        }
    }
}
