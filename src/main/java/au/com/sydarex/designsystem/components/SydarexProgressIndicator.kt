/*
 * Draws a loading indicator in one of the looks named by SydarexProgressIndicatorType. Native
 * gives a Material circular spinner styled entirely from the current design skin. Every other type
 * plays a bundled Lottie animation in a loop inside a box sized in dp. Null sizes fall back to
 * skin values, and an optional colour recolours the animation.
 * sydarexProgressIndicatorViewProvider hosts the same composable in a ComposeView under the
 * design-system theme, so View-based screens can show it.
 */
package au.com.sydarex.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.importantForAccessibility
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

@Composable
fun SydarexProgressIndicator(
    contentDescription: String? = null,
    isImportantForAccessibility: Boolean = true,
    type: SydarexProgressIndicatorType = SydarexProgressIndicatorType.FourDotPlain,
    width: Int? = null,
    height: Int? = null,
    colorFilter: Long? = null,
    modifier: Modifier = Modifier.wrapContentSize(),
) {
    // The skin supplies the spinner's colour, stroke, padding and size, as well as the default box
    // size for the animation.
    val skin = SydarexDesignSystem.designSkin
    val loading = stringResource(id = R.string.sydarex_loading)
    // When the caller passes a null description, the localised loading string is used instead.
    val contentDescriptionResolved = contentDescription ?: loading
    // In this branch width, height and colorFilter are ignored, so the spinner cannot be resized
    // or recoloured per call.
    if (SydarexProgressIndicatorType.Native == type) {
        CircularProgressIndicator(
            color = Color(skin.nativeProgressIndicatorColour),
            strokeWidth = skin.nativeProgressIndicatorStrokeWidth.dp,
            modifier = modifier
                .padding(skin.nativeProgressIndicatorPadding)
                .size(skin.nativeProgressIndicatorSize)
                .importantForAccessibility(isImportantForAccessibility) {
                    this.contentDescription = contentDescriptionResolved
                },
        )
    } else {
        // FourDotPlain has no case of its own and is handled by the else branch, which plays the
        // four-dot plain animation.
        val selectedRawRes = when (type) {
            SydarexProgressIndicatorType.ThreeDotPlain -> R.raw.loading_blue
            SydarexProgressIndicatorType.FourDotColour -> R.raw.sydarex_loading_with_color
            else -> R.raw.sydarex_loading_4dots
        }
        // The composition loads asynchronously and stays null until it is ready, so the animation
        // draws nothing at first.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(selectedRawRes))
        // Tints every layer of the animation with the given colour
        val dynamicProperties = if (colorFilter != null) {
            // SRC_ATOP keeps each shape's alpha and replaces only its colour, so the animation's
            // outlines survive the tint.
            rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    property = LottieProperty.COLOR_FILTER,
                    keyPath = arrayOf("**"),
                    callback = {
                        PorterDuffColorFilter(Color(colorFilter).toArgb(), PorterDuff.Mode.SRC_ATOP)
                    },
                ),
            )
        } else null

        // The sizes are plain Ints read as dp. For example, width 48 with a null height gives a
        // box 48dp wide at the skin's default height.
        val indicatorWidth = width ?: skin.progressIndicatorWidth
        val indicatorHeight = height ?: skin.progressIndicatorHeight
        // The description goes on the box rather than on the animation drawn inside it.
        val boxModifier = modifier.importantForAccessibility(isImportantForAccessibility, true) {
            this.contentDescription = contentDescriptionResolved
        }

        Box(
            modifier = boxModifier
                .width(indicatorWidth.dp)
                .height(indicatorHeight.dp),
        ) {
            // IterateForever keeps the animation looping for as long as it stays in composition.
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                dynamicProperties = dynamicProperties,
            )
        }
    }
}

/**
 * The default strategy disposes the composition when the view detaches from its window or is
 * released from a pool.
 */
fun sydarexProgressIndicatorViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    contentDescription: String? = null,
    isImportantForAccessibility: Boolean = true,
    type: SydarexProgressIndicatorType = SydarexProgressIndicatorType.FourDotPlain,
    width: Int? = null,
    height: Int? = null,
    colorFilter: Long? = null,
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // The theme is needed because a ComposeView starts its own composition and does not inherit a
    // theme from any surrounding composable.
    SydarexDesignSystemTheme {
        SydarexProgressIndicator(
            contentDescription = contentDescription,
            isImportantForAccessibility = isImportantForAccessibility,
            type = type,
            width = width,
            height = height,
            colorFilter = colorFilter,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
